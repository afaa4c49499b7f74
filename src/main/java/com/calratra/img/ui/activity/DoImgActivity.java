/*
 * Fills the prompt from the intent and checks it on tap before asking the view model for an image.
 * Each path the view model emits posts DoImgSuccessEvent and decodes that file into the result
 * view.
 */
package com.calratra.img.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.calratra.img.base.BaseActivity;
import com.calratra.img.databinding.ActivityDoImgBinding;
import com.calratra.img.event.DoImgSuccessEvent;
import com.calratra.img.ui.viewmodel.DoImgViewModel;
import com.calratra.img.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Text to image: the prompt (extra "tisici" fills it) is made into an image, which is saved in the
 * work folder, announced with DoImgSuccessEvent and shown.
 */
public class DoImgActivity extends BaseActivity<DoImgViewModel, ActivityDoImgBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getStringExtra gives null when "tisici" is absent, and TextView shows null as empty
        // text.
        binding.etPrompt.setText(getIntent().getStringExtra("tisici"));
        binding.tvGenerate.setOnClickListener(v -> generate(binding.etPrompt.getText().toString().trim()));
    }

    /**
     * Protected so ImgToImgActivity can replace it. The click listener calls the overriding
     * version there.
     */
    protected void generate(String prompt) {
        if (TextUtils.isEmpty(prompt)) {
            ToastUtils.showToast("请输入提示词");
            return;
        }
        viewModel.textToImg(prompt);
    }

    @Override
    protected void initViewModel() {
        viewModel.imgPathLiveData.observe(this, path -> {
            // Posted for every emitted path, so screens that list saved images can reload.
            EventBus.getDefault().post(new DoImgSuccessEvent());
            // Decodes the saved file at its full size; the value received is a file path, not
            // image data.
            binding.ivResult.setImageBitmap(BitmapFactory.decodeFile(path));
        });
        viewModel.errorMsgLiveData.observe(this, ToastUtils::showToast);
    }
}
