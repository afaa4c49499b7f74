/*
 * Robolectric tests of the chat flows against a test backend: listing categories and opening an
 * entry, streamed multi-turn answers with copy, refusing a second question while an answer is
 * coming, and writing tools that send their own prompt first.
 */
package com.calratra.img;

import static com.calratra.img.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calratra.img.bean.ChatTurboBean;
import com.calratra.img.net.res.ChatListRes.AiItemListDTO.ChildrenDTO;
import com.calratra.img.ui.activity.AIChatActivity;
import com.calratra.img.ui.activity.aido.DoPptActivity;
import com.calratra.img.ui.adapter.AIChatAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Chat categories, AI chat, writing tools. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    /**
     * Types a question, sends it and waits until the answer has finished streaming, then returns
     * the adapter's live row list, which later asks keep growing.
     */
    private static List<ChatTurboBean> ask(AIChatActivity activity, String question) throws Exception {
        type(activity, R.id.et_question, question);
        click(activity, R.id.tv_send);
        List<ChatTurboBean> rows = ((AIChatAdapter) ((RecyclerView) activity.findViewById(R.id.rv_chat)).getAdapter()).getData();
        // Loading shows before the first chunk, so "发送" with an answer begun means it has ended.
        waitFor(() -> !rows.get(rows.size() - 1).getContent().isEmpty() && text(activity, R.id.tv_send).equals("发送"));
        return rows;
    }

    @Test
    public void chatTabListsBackendCategoriesAndOpensAnEntry() throws Exception {
        MainActivity activity = main(R.id.rb_main_chat);
        // The backend offers two categories; the second row's first entry is "美食推荐".
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.rv_chat_list)).getAdapter().getItemCount() == 2);
        ViewGroup entries = row(activity, R.id.rv_chat_list, 1).findViewById(R.id.ll_children);
        assertEquals("美食推荐", ((TextView) entries.getChildAt(0)).getText().toString());
        entries.getChildAt(0).performClick();
        // The tap starts AIChatActivity with the chosen entry as the serializable "chat" extra,
        // and that entry's name becomes the title.
        AIChatActivity chat = open(AIChatActivity.class, next());
        assertEquals("美食推荐", text(chat, R.id.tv_title));
        assertEquals("美食推荐", ((ChildrenDTO) chat.getIntent().getSerializableExtra("chat")).getItemName());
    }

    @Test
    public void questionGetsStreamedAnswerOverTheWholeHistory() throws Exception {
        AIChatActivity activity = open(AIChatActivity.class, intent(AIChatActivity.class)
                .putExtra("chat", new com.google.gson.Gson().fromJson("{\"itemName\":\"老师\",\"prompt\":\"你是老师\"}", ChildrenDTO.class)));
        // Sending an empty question only shows a toast and adds no rows.
        click(activity, R.id.tv_send);
        assertEquals("请输入问题", toast());
        List<ChatTurboBean> rows = ask(activity, "apple是什么");
        // One question plus its answer gives two rows.
        assertEquals(2, rows.size());
        assertTrue(rows.get(1).getContent().contains("第2轮，你说：“apple是什么”"));
        // The second answer reports a later turn than the first, which shows the earlier turns
        // were sent along with the new question.
        assertTrue(ask(activity, "banana呢").get(3).getContent().contains("第3轮"));

        // Row 3 is the second answer; its copy button puts that answer's text on the clipboard.
        row(activity, R.id.rv_chat, 3).findViewById(R.id.iv_copy).performClick();
        assertEquals(rows.get(3).getContent(), clip());
    }

    @Test
    public void noQuestionIsSentWhileAnAnswerIsComing() {
        AIChatActivity activity = open(AIChatActivity.class, intent(AIChatActivity.class));
        type(activity, R.id.et_question, "一");
        // Clicks directly without waiting, so the first answer is still arriving when the second
        // question is sent.
        activity.findViewById(R.id.tv_send).performClick();
        type(activity, R.id.et_question, "二");
        activity.findViewById(R.id.tv_send).performClick();
        assertEquals("正在回答，请稍候", toast());
    }

    @Test
    public void writingToolChatsWithItsOwnPrompt() throws Exception {
        row(main(R.id.rb_main_app), R.id.rv_do, 0).performClick();
        DoPptActivity ppt = open(DoPptActivity.class, next());
        assertEquals("PPT大纲", text(ppt, R.id.tv_title));
        assertTrue(ask(ppt, "人工智能").get(1).getContent().contains("人工智能"));
        // The logged request must begin with the PPT tool's own prompt as the first user message.
        assertTrue(ShadowLog.getLogsForTag("AIChatViewModel").stream().anyMatch(
                log -> log.msg.contains("问题：[{\"role\":\"user\",\"content\":\"你是PPT策划专家")));
    }
}
