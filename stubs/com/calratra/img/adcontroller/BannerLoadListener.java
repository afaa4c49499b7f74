package com.calratra.img.adcontroller;

/** Part of the plain ad stand-in (no ad network here): what a banner load reports. */
public interface BannerLoadListener {
    void onLoadFinish();

    void onLoadError();

    void onAdClose();
}
