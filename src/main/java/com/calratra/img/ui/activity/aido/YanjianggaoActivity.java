package com.calratra.img.ui.activity.aido;

import com.calratra.img.ui.activity.AIChatActivity;

/**
 * A speech from the user's content: the AI chat seeded with its own prompt.
 */
public class YanjianggaoActivity extends AIChatActivity {
    public YanjianggaoActivity() {
        super("写演讲稿", "你是演讲稿撰稿人，请根据我给的内容写一篇演讲稿。");
    }
}
