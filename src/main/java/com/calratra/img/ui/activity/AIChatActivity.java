/*
 * Picks a title and seed prompt, seeds the view model, and keeps a list of rows. Each send adds
 * the user's row and then an empty answer row. Both the in-progress and the final answer LiveData
 * overwrite that last row, and the loading LiveData relabels the send button.
 */
package com.calratra.img.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calratra.img.base.BaseActivity;
import com.calratra.img.bean.ChatTurboBean;
import com.calratra.img.databinding.ActivityAiChatBinding;
import com.calratra.img.net.res.ChatListRes;
import com.calratra.img.ui.adapter.AIChatAdapter;
import com.calratra.img.ui.viewmodel.AIChatViewModel;
import com.calratra.img.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Chat with the AI. The entry under the extra "chat" (or a writing tool's own title and prompt)
 * names the screen and seeds the chat; without either it is a plain chat.
 */
public class AIChatActivity extends BaseActivity<AIChatViewModel, ActivityAiChatBinding> {
    /**
     * The no-arg constructor leaves both null. The writing-tool subclasses pass their own values
     * through the protected constructor.
     */
    private final String title;
    private final String prompt;
    private AIChatAdapter adapter;

    /**
     * Android creates activities through a public no-arg constructor, which is why this one
     * exists.
     */
    public AIChatActivity() {
        this(null, null);
    }

    protected AIChatActivity(String title, String prompt) {
        this.title = title;
        this.prompt = prompt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ChatListRes.AiItemListDTO.ChildrenDTO chat =
                (ChatListRes.AiItemListDTO.ChildrenDTO) getIntent().getSerializableExtra("chat");
        // The extra wins. A writing tool started with a "chat" extra would show that entry's item
        // name, not its own title.
        String chatTitle = chat == null ? title : chat.getItemName();
        String chatPrompt = chat == null ? prompt : chat.getPrompt();
        if (chatTitle != null) {
            binding.tvTitle.setText(chatTitle);
        }
        // Only on first creation. When the activity is recreated with saved state, initChat is not
        // called again.
        if (chatPrompt != null && savedInstanceState == null) {
            viewModel.initChat(chatPrompt);
        }
        adapter = new AIChatAdapter(new ArrayList<>());
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChat.setAdapter(adapter);
        binding.tvSend.setOnClickListener(v -> send());
    }

    private void send() {
        String question = binding.etQuestion.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            ToastUtils.showToast("请输入问题");
            return;
        }
        // isReq blocks a second question while an answer is pending, because showAnswer always
        // writes into the last row and a new pair would take it over.
        if (viewModel.isReq()) {
            ToastUtils.showToast("正在回答，请稍候");
            return;
        }
        adapter.addData(new ChatTurboBean("user", question));
        // An empty placeholder with role "system" is added after the user's row, so it is the last
        // row that answers fill in.
        adapter.addData(new ChatTurboBean("system", ""));
        binding.etQuestion.setText("");
        // Called only after both rows are added, so the first answer update already finds its
        // placeholder.
        viewModel.doAiChat(question);
    }

    @Override
    protected void initViewModel() {
        viewModel.aiChatIngLiveData.observe(this, this::showAnswer);
        viewModel.aiResultLiveData.observe(this, this::showAnswer);
        viewModel.loadingStatusLiveData.observe(this, loading -> binding.tvSend.setText(loading ? "回答中" : "发送"));
        viewModel.errorMsgLiveData.observe(this, ToastUtils::showToast);
    }

    /**
     * The answer so far replaces the text of the last row.
     */
    private void showAnswer(String answer) {
        // After one question the rows are user at 0 and placeholder at 1, so size 2 gives index 1.
        int last = adapter.getData().size() - 1;
        adapter.getItem(last).setContent(answer);
        adapter.notifyItemChanged(last);
    }
}
