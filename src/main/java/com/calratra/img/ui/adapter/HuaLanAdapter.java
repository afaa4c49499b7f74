package com.calratra.img.ui.adapter;

import com.calratra.img.R;
import com.calratra.img.bean.HuaLanItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The home gallery: each sample's image and prompt; a tap on the card is a child click.
 */
public class HuaLanAdapter extends BaseQuickAdapter<HuaLanItemBean, BaseViewHolder> {
    public HuaLanAdapter(List<HuaLanItemBean> data) {
        super(R.layout.item_hualan, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HuaLanItemBean item) {
        holder.setImageResource(R.id.iv_img, item.getImgRes())
                .setText(R.id.tv_tishici, item.getTishici());
    }
}
