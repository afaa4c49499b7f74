package com.calratra.img.utils;

import android.content.Intent;

import com.calratra.img.App;
import com.calratra.img.ui.activity.login.LoginActivity;
import com.calratra.img.ui.activity.setting.WebActivity;

/**
 * Opens screens from anywhere, through the application context.
 */
public class JumpUtils {

    public static void goLogin() {
        App.getContext().startActivity(new Intent(App.getContext(), LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Shows the user agreement (type 0) or the privacy policy (type 1).
     */
    public static void goWeb(int type, boolean fromStart) {
        App.getContext().startActivity(new Intent(App.getContext(), WebActivity.class)
                .putExtra("type", type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
