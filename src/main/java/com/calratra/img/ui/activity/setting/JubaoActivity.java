package com.calratra.img.ui.activity.setting;

import com.calratra.img.R;
import com.calratra.img.ui.activity.TextActivity;

/**
 * How to report content, with the customer service contact.
 */
public class JubaoActivity extends TextActivity {
    public JubaoActivity() {
        super(R.string.jubao_title, R.string.jubao_text);
    }
}
