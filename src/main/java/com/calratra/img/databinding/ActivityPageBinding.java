/*
 * Looks up one shared page layout's views once, by id. ImgDetailActivity uses ivImg,
 * ImgLibEditActivity uses rvImgLib and TextActivity uses tvContent, and each of them sets tvTitle.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calratra.img.R;

/**
 * View binding for activity_page: a page's title, text, image and list of images; a page uses
 * the parts it needs.
 */
public final class ActivityPageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView ivImg;
  public final RecyclerView rvImgLib;
  public final TextView tvContent;
  public final TextView tvTitle;

  /**
   * Each lookup happens only here; an id missing from activity_page leaves its field null.
   */
  private ActivityPageBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.ivImg = rootView.findViewById(R.id.iv_img);
    this.rvImgLib = rootView.findViewById(R.id.rv_img_lib);
    this.tvContent = rootView.findViewById(R.id.tv_content);
    this.tvTitle = rootView.findViewById(R.id.tv_title);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * BaseActivity calls this by reflection, so the signature must stay. The layout's root must be a
   * LinearLayout or the cast fails.
   */
  public static ActivityPageBinding inflate(LayoutInflater inflater) {
    return new ActivityPageBinding((LinearLayout) inflater.inflate(R.layout.activity_page, null, false));
  }
}
