package com.calratra.img;

import android.text.TextUtils;

import com.calratra.img.utils.SPUtils;

/**
 * App settings and the signed-in user, kept with SPUtils.
 */
public class APPConfig {

    /**
     * Off unless a setting saved under "isShowAd" turns ads on.
     */
    public static boolean isShowAd() {
        return (Boolean) SPUtils.getParam("isShowAd", false);
    }

    public static void login(String token, String userName) {
        SPUtils.setParam("token", token);
        SPUtils.setParam("userName", userName);
    }

    public static String getToken() {
        return (String) SPUtils.getParam("token", "");
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public static String getUserName() {
        return (String) SPUtils.getParam("userName", "");
    }

    public static String getQQ() {
        return App.getContext().getString(R.string.qq);
    }

    /**
     * Forgets the signed-in user.
     */
    public static void clear() {
        login("", "");
    }
}
