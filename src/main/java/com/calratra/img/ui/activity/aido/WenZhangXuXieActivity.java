package com.calratra.img.ui.activity.aido;

import com.calratra.img.ui.activity.AIChatActivity;

/**
 * Continues the user's article: the AI chat seeded with its own prompt.
 */
public class WenZhangXuXieActivity extends AIChatActivity {
    public WenZhangXuXieActivity() {
        super("文章续写", "你是作家，请保持风格续写我给的文章。");
    }
}
