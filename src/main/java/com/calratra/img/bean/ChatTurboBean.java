package com.calratra.img.bean;

import com.google.gson.Gson;

/**
 * One turn of a chat: who spoke (role) and what was said.
 */
public class ChatTurboBean {
    private static final Gson GSON = new Gson();
    private final String role;
    private String content;

    public ChatTurboBean(String role, String content) {
        this.role = role;
        this.content = content;
    }

    public String getRole() {
        return role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The JSON object {"role":…,"content":…}, so a list of turns prints as a JSON array.
     */
    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
