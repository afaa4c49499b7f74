package com.iflytek.sparkchain.core;

/** Stand-in for the SparkChain SDK (not served here): an event of a request; the stand-in sends none. */
public class LLMEvent {
}
