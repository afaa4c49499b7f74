package com.calratra.img.ui.activity.setting;

import com.calratra.img.R;
import com.calratra.img.ui.activity.TextActivity;

/**
 * About the app: its name and version.
 */
public class AboutActivity extends TextActivity {
    public AboutActivity() {
        super(R.string.about_title, R.string.about_text);
    }
}
