package com.calratra.img.ui.activity.aido;

import com.calratra.img.ui.activity.AIChatActivity;

/**
 * Self-media writing from keywords: the AI chat seeded with its own prompt.
 */
public class ZiMeiTiXieZuoActivity extends AIChatActivity {
    public ZiMeiTiXieZuoActivity() {
        super("自媒体写作", "你是自媒体创作者，请根据我给的关键词写一篇短视频剧本。");
    }
}
