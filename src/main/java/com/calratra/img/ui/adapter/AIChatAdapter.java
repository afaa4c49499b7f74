/*
 * Binds each chat turn into one bubble layout, telling questions from answers by role and setting
 * colour, alignment and the copy button to match.
 */
package com.calratra.img.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.calratra.img.bean.ChatTurboBean;
import com.calratra.img.R;
import com.calratra.img.databinding.ItemAiBinding;
import com.calratra.img.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The chat's turns: the user's questions on the right, answers on the left with a copy button.
 */
public class AIChatAdapter extends BaseQuickAdapter<ChatTurboBean, BaseViewHolder> {
    public AIChatAdapter(List<ChatTurboBean> data) {
        super(R.layout.item_ai, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatTurboBean item) {
        ItemAiBinding binding = ItemAiBinding.bind(holder.itemView);
        // Only the role "user" counts as a question; any other role, including null, is drawn as
        // an answer.
        boolean question = "user".equals(item.getRole());
        binding.tvMsg.setText(item.getContent());
        binding.tvMsg.setBackgroundColor(question ? 0xFFD6E8FF : 0xFFEEEEEE);
        binding.getRoot().setGravity(question ? Gravity.END : Gravity.START);
        // Visibility is set on every bind, so a recycled row never keeps the previous row's copy
        // button.
        binding.ivCopy.setVisibility(question ? View.GONE : View.VISIBLE);
        // The listener reads the bubble's text when tapped, so it copies whatever the row shows at
        // that moment, under an empty clip label.
        binding.ivCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("", binding.tvMsg.getText()));
            ToastUtils.showToast("已复制");
        });
    }
}
