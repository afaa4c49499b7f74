package com.calratra.img.ui.activity.aido;

import com.calratra.img.ui.activity.AIChatActivity;

/**
 * Work summary from a work title: the AI chat seeded with its own prompt.
 */
public class ZongjieActivity extends AIChatActivity {
    public ZongjieActivity() {
        super("工作总结", "你是职场写作助手，请根据我给的工作标题写工作总结：成果、不足和计划。");
    }
}
