package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calratra.img.R;

/**
 * View binding for fragment_img: the menu/library switch and the two lists.
 */
public final class FragmentImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgImg;

  @NonNull
  public final RecyclerView rvImgDo;

  @NonNull
  public final RecyclerView rvImgLib;

  private FragmentImgBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup rgImg,
      @NonNull RecyclerView rvImgDo, @NonNull RecyclerView rvImgLib) {
    this.rootView = rootView;
    this.rgImg = rgImg;
    this.rvImgDo = rvImgDo;
    this.rvImgLib = rvImgLib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rg_img;
      RadioGroup rgImg = ViewBindings.findChildViewById(rootView, id);
      if (rgImg == null) {
        break missingId;
      }

      id = R.id.rv_img_do;
      RecyclerView rvImgDo = ViewBindings.findChildViewById(rootView, id);
      if (rvImgDo == null) {
        break missingId;
      }

      id = R.id.rv_img_lib;
      RecyclerView rvImgLib = ViewBindings.findChildViewById(rootView, id);
      if (rvImgLib == null) {
        break missingId;
      }

      return new FragmentImgBinding((LinearLayout) rootView, rgImg, rvImgDo, rvImgLib);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
