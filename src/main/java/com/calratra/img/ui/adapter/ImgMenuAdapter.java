package com.calratra.img.ui.adapter;

import com.calratra.img.R;
import com.calratra.img.bean.ImgMenuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A menu of tools: icon, title and description; a tap on the card is a child click.
 */
public class ImgMenuAdapter extends BaseQuickAdapter<ImgMenuBean, BaseViewHolder> {
    public ImgMenuAdapter(List<ImgMenuBean> data) {
        super(R.layout.item_img_menu, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgMenuBean item) {
        holder.setImageResource(R.id.iv_icon, item.getIcon())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_desc, item.getDesc());
    }
}
