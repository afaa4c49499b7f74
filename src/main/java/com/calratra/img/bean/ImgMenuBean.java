package com.calratra.img.bean;

/**
 * A menu entry: icon, title and a line of description.
 */
public class ImgMenuBean {
    private final int icon;
    private final String title;
    private final String desc;

    public ImgMenuBean(int icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
