package com.calratra.img.ui.adapter;

import android.graphics.BitmapFactory;

import com.calratra.img.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Saved images by file path; a tap on an image is a child click.
 */
public class ImgLibAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImgLibAdapter(List<String> data) {
        super(R.layout.item_img_lib, data);
        addChildClickViewIds(R.id.iv_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        holder.setImageBitmap(R.id.iv_img, BitmapFactory.decodeFile(path));
    }
}
