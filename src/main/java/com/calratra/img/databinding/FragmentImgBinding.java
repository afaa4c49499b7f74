/*
 * Looks up the image fragment's switch and its two lists once, by id.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calratra.img.R;

/**
 * View binding for fragment_img: the menu/library switch and the two lists.
 */
public final class FragmentImgBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final RadioGroup rgImg;
  public final RecyclerView rvImgDo;
  public final RecyclerView rvImgLib;

  /**
   * Each lookup happens only here; an id missing from fragment_img leaves its field null.
   */
  private FragmentImgBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.rgImg = rootView.findViewById(R.id.rg_img);
    this.rvImgDo = rootView.findViewById(R.id.rv_img_do);
    this.rvImgLib = rootView.findViewById(R.id.rv_img_lib);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to inflate but not attached there, so the root gets layout params suited
   * to that parent. It is added only when attachToParent is true, and then parent must not be
   * null.
   */
  public static FragmentImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    FragmentImgBinding binding = new FragmentImgBinding((LinearLayout) inflater.inflate(R.layout.fragment_img, parent, false));
    if (attachToParent) {
      parent.addView(binding.rootView);
    }
    return binding;
  }
}
