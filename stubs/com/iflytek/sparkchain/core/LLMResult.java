package com.iflytek.sparkchain.core;

/** Stand-in for the SparkChain SDK (not served here): one streamed chunk; status 0 first, 1 more, 2 last. */
public class LLMResult {
    private final String content;
    private final int status;

    LLMResult(String content, int status) {
        this.content = content;
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }
}
