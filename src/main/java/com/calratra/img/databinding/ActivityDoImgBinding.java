/*
 * Looks up the image-making screen's views once, by id, so DoImgActivity and ImgToImgActivity
 * share one set of fields.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calratra.img.R;

/**
 * View binding for activity_do_img: title, prompt, the picked image, generate and the result.
 */
public final class ActivityDoImgBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etPrompt;
  public final ImageView ivPick;
  /**
   * Shows the generated image. ivPick is made visible and used only by ImgToImgActivity.
   */
  public final ImageView ivResult;
  public final TextView tvGenerate;
  public final TextView tvTitle;

  /**
   * Each lookup happens only here; an id missing from activity_do_img leaves its field null.
   */
  private ActivityDoImgBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.etPrompt = rootView.findViewById(R.id.et_prompt);
    this.ivPick = rootView.findViewById(R.id.iv_pick);
    this.ivResult = rootView.findViewById(R.id.iv_result);
    this.tvGenerate = rootView.findViewById(R.id.tv_generate);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Called by reflection from BaseActivity, so the signature must stay. It inflates with no
   * parent, and the layout's root must be a LinearLayout.
   */
  public static ActivityDoImgBinding inflate(LayoutInflater inflater) {
    return new ActivityDoImgBinding((LinearLayout) inflater.inflate(R.layout.activity_do_img, null, false));
  }
}
