package com.iflytek.sparkchain.core;

/** Stand-in for the SparkChain SDK (not served here): the model settings; the stand-in reaches no server. */
public class LLMConfig {
    String domain;
    String url;

    public static LLMConfig builder() {
        return new LLMConfig();
    }

    public LLMConfig domain(String domain) {
        this.domain = domain;
        return this;
    }

    public LLMConfig url(String url) {
        this.url = url;
        return this;
    }
}
