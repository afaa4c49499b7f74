package com.calratra.img.adcontroller.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calratra.img.adcontroller.BannerLoadListener;
import com.calratra.img.utils.LogUtils;

/**
 * Plain ad stand-in (no ad network here): a banner is a placeholder of the asked size. A slot id
 * that is not a number gets no fill. Results arrive later on the main thread, as from an ad SDK.
 */
public class BannerAdManager {
    private final Activity activity;
    private final ViewGroup container;

    public BannerAdManager(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void loadExpressAd(String adId, int widthPx, int heightDp, BannerLoadListener listener) {
        LogUtils.d("BannerAdManager", "load " + adId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!TextUtils.isDigitsOnly(adId)) {
                listener.onLoadError();
                return;
            }
            TextView banner = new TextView(activity);
            banner.setText("横幅广告 " + adId);
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.LTGRAY);
            float density = activity.getResources().getDisplayMetrics().density;
            container.removeAllViews();
            container.addView(banner, new ViewGroup.LayoutParams(widthPx, (int) (heightDp * density)));
            listener.onLoadFinish();
        });
    }

    public void onDestroy() {
        container.removeAllViews();
    }
}
