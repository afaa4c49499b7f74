/*
 * Lists chat categories, each row building one tappable text entry per child item and passing taps
 * to a single listener set from outside.
 */
package com.calratra.img.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.calratra.img.R;
import com.calratra.img.net.res.ChatListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A row per chat category: its name and its entries; a tap on an entry goes to OnChatSelectEvent.
 */
public class ChatCategorizeAdapter extends BaseQuickAdapter<ChatListRes.AiItemListDTO, BaseViewHolder> {
    /**
     * Null until setOnChatSelectEvent is called; entry taps read it at click time, so it must be
     * set before any entry is tapped.
     */
    private OnChatSelectEvent onChatSelectEvent;

    public interface OnChatSelectEvent {
        void onChatClick(ChatListRes.AiItemListDTO.ChildrenDTO chat);
    }

    public ChatCategorizeAdapter(List<ChatListRes.AiItemListDTO> data) {
        super(R.layout.item_chat_categorize, data);
    }

    public void setOnChatSelectEvent(OnChatSelectEvent onChatSelectEvent) {
        this.onChatSelectEvent = onChatSelectEvent;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatListRes.AiItemListDTO item) {
        holder.setText(R.id.tv_name, item.getName());
        LinearLayout children = holder.getView(R.id.ll_children);
        // Rows are recycled, so the old entries are cleared first; without this a reused row would
        // keep the previous category's entries.
        children.removeAllViews();
        for (ChatListRes.AiItemListDTO.ChildrenDTO chat : item.getChildren()) {
            TextView entry = new TextView(getContext());
            entry.setText(chat.getItemName());
            // These padding values are in pixels, not dp.
            entry.setPadding(24, 16, 24, 16);
            entry.setOnClickListener(v -> onChatSelectEvent.onChatClick(chat));
            children.addView(entry);
        }
    }
}
