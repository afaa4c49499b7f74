package com.calratra.img.ui.activity;

import com.calratra.img.R;

/**
 * The painting tutorial: how to write a good prompt.
 */
public class ImgHelpActivity extends TextActivity {
    public ImgHelpActivity() {
        super(R.string.img_help_title, R.string.img_help_text);
    }
}
