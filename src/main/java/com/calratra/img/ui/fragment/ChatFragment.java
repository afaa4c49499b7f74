/*
 * Shows the AI chat categories in a vertical list and opens a chat screen for the chosen entry.
 * initData creates an empty adapter, wires its selection callback and asks the view model to load.
 * initViewModel observes aiChatListLiveData and hands each non-empty list to that adapter. The
 * adapter therefore has to exist before the first value is delivered.
 */
package com.calratra.img.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calratra.img.base.BaseFragment;
import com.calratra.img.databinding.FragmentChatBinding;
import com.calratra.img.net.res.ChatListRes;
import com.calratra.img.ui.activity.AIChatActivity;
import com.calratra.img.ui.adapter.ChatCategorizeAdapter;
import com.calratra.img.ui.viewmodel.AIChatViewModel;
import com.calratra.img.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment<AIChatViewModel, FragmentChatBinding> {
    private ChatCategorizeAdapter chatCategorizeAdapter;

    @Override
    protected FragmentChatBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChatBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {

        // Starts empty, so rows appear only once the LiveData observer supplies a list.
        chatCategorizeAdapter = new ChatCategorizeAdapter(new ArrayList<>());
        chatCategorizeAdapter.setOnChatSelectEvent(new ChatCategorizeAdapter.OnChatSelectEvent() {
            @Override
            public void onChatClick(ChatListRes.AiItemListDTO.ChildrenDTO chat) {
                LogUtils.d("ChatFragment","选择->"+chat.getItemName());
                Intent intent = new Intent(requireContext(), AIChatActivity.class);
                // The whole selected child object travels under the key "chat", and the receiving
                // activity must read it back with that exact key.
                intent.putExtra("chat",chat);
                startActivity(intent);
            }
        });
        binding.rvChatList.setAdapter(chatCategorizeAdapter);
        binding.rvChatList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Only triggers the load; the result comes back through aiChatListLiveData, which is
        // observed in initViewModel.
        viewModel.getAIChat();

    }

    @Override
    protected void initViewModel() {
        // The fragment is the lifecycle owner, so values are delivered only while it is active and
        // the observer is removed when it is destroyed.
        viewModel.aiChatListLiveData.observe(this, new Observer<List<ChatListRes.AiItemListDTO>>() {
            @Override
            public void onChanged(List<ChatListRes.AiItemListDTO> aiItemListDTOS) {
                LogUtils.d("ChatFragment","size="+aiItemListDTOS.size());
                // An empty list is ignored, so whatever the adapter already shows stays on screen
                // instead of being cleared.
                if (!aiItemListDTOS.isEmpty()) {
                    chatCategorizeAdapter.setNewData(aiItemListDTOS);
                }
            }
        });
    }

}
