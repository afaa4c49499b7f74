/*
 * Reuses DoImgActivity's layout, prompt field and result handling, and adds an image picker. The
 * picked content is read fully into memory and previewed. generate then sends those bytes with the
 * prompt to the view model instead of the text-only request.
 */
package com.calratra.img.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.calratra.img.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image to image and similar image (titled by the extra "title"): a picked image, with an optional
 * prompt, is made into a new one, saved and shown as in DoImgActivity.
 */
public class ImgToImgActivity extends DoImgActivity {
    /**
     * Request code matched in onActivityResult to tell this pick apart from other results.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * Null until a pick is read successfully; each later pick replaces it.
     */
    private byte[] image;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The parent sets the prompt and the generate listener, which dispatches to the override
        // below.
        super.initView(savedInstanceState);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivPick.setVisibility(View.VISIBLE);
        binding.ivPick.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick, or a result with no data.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // try-with-resources closes the stream even when a read fails.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end. A 20000-byte file, for example, takes three reads of
            // 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
            // Decoded only for the preview; the raw bytes are what get sent.
            binding.ivPick.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        } catch (IOException e) {
            ToastUtils.showToast("图片读取失败");
        }
    }

    @Override
    protected void generate(String prompt) {
        // Only a picked image is required. Unlike the parent, an empty prompt is passed on.
        if (image == null) {
            ToastUtils.showToast("请先选择图片");
            return;
        }
        viewModel.imgToImg(prompt, image);
    }
}
