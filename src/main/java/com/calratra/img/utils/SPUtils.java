/*
 * Reads and writes the app_config shared preferences file, storing Booleans as booleans and every
 * other value as text.
 */
package com.calratra.img.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.calratra.img.App;

/**
 * Settings in the app's shared preferences: booleans and strings, read as the type of the default.
 */
public class SPUtils {
    private static final String FILE_NAME = "app_config";

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any non-Boolean is stored in its string form, so an Integer 5 is saved as "5" and
            // read back as a String.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object getParam(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences().getBoolean(key, (Boolean) defaultValue);
        }
        // The default must be a Boolean or a String; the cast fails for any other type.
        return preferences().getString(key, (String) defaultValue);
    }
}
