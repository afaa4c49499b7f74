/*
 * Thin wrappers that write debug and error lines to Logcat under the given tag.
 */
package com.calratra.img.utils;

import android.util.Log;

/**
 * Logcat output under a tag.
 */
public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
