/*
 * Reads manifest facts about the running app through the package manager, returning "" whenever a
 * value cannot be found.
 */
package com.calratra.img.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calratra.img.App;

/**
 * Facts about the installed app from its manifest.
 */
public class AppInfoUtils {

    /**
     * The application's meta-data value under key, or "" when there is none.
     */
    public static String metadata(String key) {
        try {
            ApplicationInfo info = App.getContext().getPackageManager()
                    .getApplicationInfo(App.getContext().getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and getString gives null
            // for a missing key; both cases become "".
            String value = info.metaData == null ? null : info.metaData.getString(key);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The version name of this app's installed package, or "" if the package is not found.
     */
    public static String versionName() {
        try {
            return App.getContext().getPackageManager().getPackageInfo(App.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
