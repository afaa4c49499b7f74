package com.calratra.img.utils;

import com.calratra.img.App;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public class FileUtil {

    /**
     * The folder of made images, created when missing; the path ends with "/".
     */
    public static String getAIWorkPath() {
        File dir = new File(App.getContext().getFilesDir(), "aiwork");
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }
}
