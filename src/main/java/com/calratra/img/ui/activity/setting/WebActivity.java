/*
 * Shows one of two bundled HTML pages, chosen by the "type" extra, as styled text under a matching
 * title.
 */
package com.calratra.img.ui.activity.setting;

import android.os.Bundle;
import android.text.Html;

import com.calratra.img.base.BaseActivity;
import com.calratra.img.databinding.ActivityPageBinding;
import com.calratra.img.ui.viewmodel.EmptyViewModel;
import com.calratra.img.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The user agreement (extra "type" 0) or the privacy policy (1), from the HTML assets.
 */
public class WebActivity extends BaseActivity<EmptyViewModel, ActivityPageBinding> {
    private static final String[] TITLES = {"用户协议", "隐私政策"};
    private static final String[] PAGES = {"user_agreement.html", "privacy_policy.html"};

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The type defaults to 0 and indexes both TITLES and PAGES, so it must be 0 or 1, and the
        // two arrays must stay in the same order.
        int type = getIntent().getIntExtra("type", 0);
        binding.tvTitle.setText(TITLES[type]);
        try (InputStream in = getAssets().open(PAGES[type])) {
            // The "\A" delimiter matches only at the start of input, so the single token returned
            // is the whole file.
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            binding.tvContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } catch (IOException e) {
            ToastUtils.showToast("页面加载失败");
        }
    }
}
