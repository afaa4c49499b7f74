package com.calratra.img.bean;

/**
 * A gallery sample: its image and the prompt (tishici) that made it.
 */
public class HuaLanItemBean {
    private final int imgRes;
    private final String tishici;

    public HuaLanItemBean(String id, int imgRes, String tishici) {
        this.imgRes = imgRes;
        this.tishici = tishici;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getTishici() {
        return tishici;
    }
}
