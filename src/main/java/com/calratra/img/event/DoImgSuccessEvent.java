package com.calratra.img.event;

/**
 * Posted on EventBus when the saved images change: one was made or deleted.
 */
public class DoImgSuccessEvent {
}
