package com.iflytek.sparkchain.core;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the SparkChain SDK's LLM (not served here). It makes no network call: arun reads the
 * chat history it is given (a JSON array of role/content objects) and streams, on a thread of its
 * own, a reply that quotes the last user turn and counts the user turns.
 */
public class LLM {
    private static final int CHUNK = 6;
    private final LLMConfig config;
    private LLMCallbacks callbacks;

    public LLM(LLMConfig config) {
        this.config = config;
    }

    public void registerLLMCallbacks(LLMCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** Returns 0 when the reply was started, nonzero (and calls nothing) for an empty query. */
    public int arun(String query, Object usrContext) {
        if (query == null || query.trim().isEmpty()) {
            return 10001;
        }
        new Thread(() -> stream(query, usrContext)).start();
        return 0;
    }

    private void stream(String query, Object usrContext) {
        String reply;
        try {
            int turns = 0;
            String question = "";
            for (JsonElement element : new Gson().fromJson(query, JsonArray.class)) {
                JsonObject turn = element.getAsJsonObject();
                if ("user".equals(turn.get("role").getAsString())) {
                    turns++;
                    question = turn.get("content").getAsString();
                }
            }
            reply = "[" + config.domain + "] 第" + turns + "轮，你说：“" + question + "”。这是模拟模型的回答。";
        } catch (RuntimeException e) {
            callbacks.onLLMError(new LLMError("无法解析的请求：" + e.getMessage()), usrContext);
            return;
        }
        for (int start = 0; start < reply.length(); start += CHUNK) {
            int end = Math.min(reply.length(), start + CHUNK);
            int status = end == reply.length() ? 2 : start == 0 ? 0 : 1;
            callbacks.onLLMResult(new LLMResult(reply.substring(start, end), status), usrContext);
        }
    }
}
