/*
 * Streams a chat reply from a remote language model and exposes its progress through LiveData.
 * initChat seeds a history list with a prompt. Each doAiChat call appends the question, builds a
 * new LLM with callbacks, and runs it on a network thread, sending the whole history as one
 * string. Partial chunks build up in stringBuffer and are posted as they arrive; the final chunk
 * adds the reply to the history and ends loading. isReq stays true from doAiChat until the final
 * chunk, an error or a failed start. getAIChat separately loads a list of chat items.
 */
package com.calratra.img.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calratra.img.App;
import com.calratra.img.AppExecutors;
import com.calratra.img.base.BaseViewModel;
import com.calratra.img.bean.ChatTurboBean;
import com.calratra.img.net.HttpApiService;
import com.calratra.img.net.HttpUtils;
import com.calratra.img.net.data.DataResponse;
import com.calratra.img.net.res.ChatListRes;
import com.calratra.img.utils.LogUtils;
import com.calratra.img.utils.SPUtils;
import com.calratra.img.utils.ToastUtils;
import com.iflytek.sparkchain.core.LLM;
import com.iflytek.sparkchain.core.LLMCallbacks;
import com.iflytek.sparkchain.core.LLMConfig;
import com.iflytek.sparkchain.core.LLMError;
import com.iflytek.sparkchain.core.LLMEvent;
import com.iflytek.sparkchain.core.LLMResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AIChatViewModel extends BaseViewModel {
    private String TAG = "AIChatViewModel";
    private LLM chatLlm;
    /**
     * Collects the streamed reply; doAiChat replaces it with a new buffer, so each reply starts
     * empty.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    public final MutableLiveData<Boolean> loadingStatusLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> aiResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> aiChatIngLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> errorMsgLiveData = new MutableLiveData<>();
    /**
     * Passed with every arun call; it starts as App.RANDOM_UUID.
     */
    public String myXFContext = App.RANDOM_UUID;
    public final MutableLiveData<List<ChatListRes.AiItemListDTO>> aiChatListLiveData = new MutableLiveData<>();

    public AIChatViewModel(Application application) {
        super(application);
    }

    /**
     * Runs on a network thread, hence postValue; on failure nothing is posted, so observers keep
     * their last list.
     */
    public void getAIChat() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<ChatListRes> aiChat = HttpUtils.getService(HttpApiService.class).getAIChat("com.linerai.shuquku");
            if (aiChat.isSuccess()) {
                aiChatListLiveData.postValue(aiChat.getData().getAiItemList());
            }
        });
    }

    /**
     * The full conversation: each question adds one entry and each finished reply adds one more.
     * No method here removes entries, so every request resends everything so far.
     */
    private List<ChatTurboBean> chatTurboBeans = new ArrayList<>();

    /**
     * Calling this before the first doAiChat puts the prompt, followed by a fixed acknowledgement,
     * at the head of the history.
     */
    public void initChat(String tishiyu) {
        chatTurboBeans.add(new ChatTurboBean("user", tishiyu));
        chatTurboBeans.add(new ChatTurboBean("system", "好的，我将按照你的要求与你聊天"));
    }


    private boolean isReq = false;

    public void doAiChat(String question) {
        // Reset only by the final chunk, by onLLMError, or by a nonzero arun result.
        isReq = true;
        stringBuffer = new StringBuffer();
        chatTurboBeans.add(new ChatTurboBean("user", question));
        loadingStatusLiveData.postValue(true);
        LLMConfig config = LLMConfig.builder();
        config.domain("4.0Ultra");
        config.url("wss://spark-api.xf-yun.com/v4.0/chat");
        // A fresh LLM and callback set are built for every question.
        chatLlm = new LLM(config);
        chatLlm.registerLLMCallbacks(new LLMCallbacks() {
            @Override
            public void onLLMResult(LLMResult llmResult, Object o) {
                String content = "";
                if (!TextUtils.isEmpty(llmResult.getContent())) {
                    content = llmResult.getContent();
                }
                LogUtils.d(TAG, "生成中：" + content);
                // Statuses 0 and 1 are partial and 2 is final; any other status is ignored.
                // Observers always receive the cumulative text: chunks "Hel" then "lo" post "Hel"
                // and then "Hello".
                int status = llmResult.getStatus();
                switch (status) {
                    case 0:
                    case 1:
                        if (!TextUtils.isEmpty(content)) {
                            stringBuffer.append(content);
                        }
                        aiChatIngLiveData.postValue(stringBuffer.toString());
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(content)) {
                            stringBuffer.append(content);
                        }
                        // The finished reply joins the history in the "system" role, the same role
                        // the initChat acknowledgement uses.
                        chatTurboBeans.add(new ChatTurboBean("system", stringBuffer.toString()));
                        aiResultLiveData.postValue(stringBuffer.toString());
                        loadingStatusLiveData.postValue(false);
                        isReq = false;
                        // The flag is set only after a complete reply, not on error.
                        SPUtils.setParam("shiyong", true);
                        break;
                }
            }

            @Override
            public void onLLMEvent(LLMEvent llmEvent, Object o) {

            }

            @Override
            public void onLLMError(LLMError llmError, Object o) {
                LogUtils.e(TAG, "生成失败：" + llmError.getErrMsg());
                loadingStatusLiveData.postValue(false);
                // On error the question stays in the history, but no reply entry is added.
                errorMsgLiveData.postValue(llmError.getErrMsg());
                isReq = false;
            }
        });
        AppExecutors.runNetworkIO(() -> {
            // Arrays.toString wraps the list in brackets and joins the entries with ", "; each
            // entry is written by ChatTurboBean.toString.
            String history = Arrays.toString(chatTurboBeans.toArray());
            int arun = chatLlm.arun(history, myXFContext);
            // A nonzero return means the call was not started and no callback will come, so
            // loading stops and a new question may be sent.
            if (arun != 0) {
                loadingStatusLiveData.postValue(false);
                isReq = false;
                ToastUtils.showToast("生成失败，请重试");
            }
            LogUtils.d(TAG, "chat结果：" + arun + ",问题：" + history);
        });
    }

    public boolean isReq() {
        return isReq;
    }
}
