package com.calratra.img.ui.activity;

import android.os.Bundle;

import com.calratra.img.APPConfig;
import com.calratra.img.base.BaseActivity;
import com.calratra.img.databinding.ActivityPageBinding;
import com.calratra.img.ui.viewmodel.EmptyViewModel;
import com.calratra.img.utils.AppInfoUtils;

/**
 * A page of text: a title and a text resource, formatted with the customer service QQ (%1$s) and
 * the app's version (%2$s).
 */
public abstract class TextActivity extends BaseActivity<EmptyViewModel, ActivityPageBinding> {
    private final int titleRes;
    private final int textRes;

    protected TextActivity(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvTitle.setText(titleRes);
        binding.tvContent.setText(getString(textRes, APPConfig.getQQ(), AppInfoUtils.versionName()));
    }
}
