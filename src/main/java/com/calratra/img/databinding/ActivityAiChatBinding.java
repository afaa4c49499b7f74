/*
 * Looks up the chat screen's views once, by id, so the activity reads them as fields instead of
 * repeated lookups.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calratra.img.R;

/**
 * View binding for activity_ai_chat: title, the chat list, the question input and send.
 */
public final class ActivityAiChatBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etQuestion;
  public final RecyclerView rvChat;
  public final TextView tvSend;
  public final TextView tvTitle;

  /**
   * Each lookup happens only here; an id missing from activity_ai_chat leaves its field null.
   */
  private ActivityAiChatBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.etQuestion = rootView.findViewById(R.id.et_question);
    this.rvChat = rootView.findViewById(R.id.rv_chat);
    this.tvSend = rootView.findViewById(R.id.tv_send);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * BaseActivity finds this method by reflection, so its name and its single LayoutInflater
   * parameter must stay. The layout is inflated without a parent and not attached, and its root
   * must be a LinearLayout or the cast fails.
   */
  public static ActivityAiChatBinding inflate(LayoutInflater inflater) {
    return new ActivityAiChatBinding((LinearLayout) inflater.inflate(R.layout.activity_ai_chat, null, false));
  }
}
