package com.iflytek.sparkchain.core;

/** Stand-in for the SparkChain SDK (not served here): a failed request's message. */
public class LLMError {
    private final String errMsg;

    public LLMError(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
