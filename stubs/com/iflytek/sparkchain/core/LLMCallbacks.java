package com.iflytek.sparkchain.core;

/** Stand-in for the SparkChain SDK (not served here): what a streamed request reports. */
public interface LLMCallbacks {
    void onLLMResult(LLMResult llmResult, Object usrContext);

    void onLLMEvent(LLMEvent llmEvent, Object usrContext);

    void onLLMError(LLMError llmError, Object usrContext);
}
