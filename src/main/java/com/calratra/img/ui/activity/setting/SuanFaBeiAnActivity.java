/*
 * Shows the algorithm filing page by handing its title and text string resources to TextActivity.
 */
package com.calratra.img.ui.activity.setting;

import com.calratra.img.R;
import com.calratra.img.ui.activity.TextActivity;

/**
 * The algorithm filing statement.
 */
public class SuanFaBeiAnActivity extends TextActivity {
    public SuanFaBeiAnActivity() {
        super(R.string.suanfa_title, R.string.suanfa_text);
    }
}
