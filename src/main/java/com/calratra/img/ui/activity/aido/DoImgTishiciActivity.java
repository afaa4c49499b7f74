package com.calratra.img.ui.activity.aido;

import com.calratra.img.ui.activity.AIChatActivity;

/**
 * Prompts for AI painting: the AI chat seeded with its own prompt.
 */
public class DoImgTishiciActivity extends AIChatActivity {
    public DoImgTishiciActivity() {
        super("绘画提示词", "你是AI绘画提示词专家，请把我描述的画面写成提示词：主体、环境、风格、光线和色彩。");
    }
}
