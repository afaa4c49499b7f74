/*
 * Shows one saved image, decoded at full size from the file path in the intent.
 */
package com.calratra.img.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.calratra.img.base.BaseActivity;
import com.calratra.img.databinding.ActivityPageBinding;
import com.calratra.img.ui.viewmodel.EmptyViewModel;

/**
 * Shows the saved image at the extra "path".
 */
public class ImgDetailActivity extends BaseActivity<EmptyViewModel, ActivityPageBinding> {
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvTitle.setText("作品");
        // Decoded directly from disk on the main thread.
        binding.ivImg.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
    }
}
