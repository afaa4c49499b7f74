package com.calratra.img.adcontroller.utils;

import android.content.Context;

/** Part of the ad helpers: screen measures. */
public class UIUtils {
    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
