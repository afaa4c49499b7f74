package com.calratra.img.ui.activity.aido;

import com.calratra.img.ui.activity.AIChatActivity;

/**
 * PPT outline from a topic: the AI chat seeded with its own prompt.
 */
public class DoPptActivity extends AIChatActivity {
    public DoPptActivity() {
        super("PPT大纲", "你是PPT策划专家，请为我给的主题写PPT大纲：标题、目录、每页要点和总结。");
    }
}
