package com.calratra.img.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calratra.img.App;

/**
 * Short toasts, shown on the main thread whichever thread asks.
 */
public class ToastUtils {
    public static void showToast(String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
