/*
 * Binds the fragment_wo layout, holding eleven required views under a LinearLayout root: nine
 * TextViews, one ImageView and one LinearLayout. bind looks them up in a fixed order and returns a
 * binding only if all eleven are found. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calratra.img.R;

public final class FragmentWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the iv prefix this is a TextView, as are ivJubao and ivYijian; only ivShareApp is an
   * ImageView.
   */
  @NonNull
  public final TextView ivAbout;

  @NonNull
  public final TextView ivJubao;

  /**
   * The only ImageView among the bound views.
   */
  @NonNull
  public final ImageView ivShareApp;

  @NonNull
  public final TextView ivYijian;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvDestroyUser;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvSuanfa;

  @NonNull
  public final TextView tvUserXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Arguments must follow this parameter order; nine of them are TextViews, so swapping two of
   * those still compiles but binds the wrong view to a field.
   */
  private FragmentWoBinding(@NonNull LinearLayout rootView, @NonNull TextView ivAbout,
      @NonNull TextView ivJubao, @NonNull ImageView ivShareApp, @NonNull TextView ivYijian,
      @NonNull LinearLayout llUser, @NonNull TextView tvDestroyUser, @NonNull TextView tvLogout,
      @NonNull TextView tvPersonName, @NonNull TextView tvSuanfa, @NonNull TextView tvUserXieyi,
      @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.ivAbout = ivAbout;
    this.ivJubao = ivJubao;
    this.ivShareApp = ivShareApp;
    this.ivYijian = ivYijian;
    this.llUser = llUser;
    this.tvDestroyUser = tvDestroyUser;
    this.tvLogout = tvLogout;
    this.tvPersonName = tvPersonName;
    this.tvSuanfa = tvSuanfa;
    this.tvUserXieyi = tvUserXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout params; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run from iv_about to tv_yinsi; if tv_logout and tv_yinsi are both absent, the
      // error names tv_logout because it is checked first.
      id = R.id.iv_about;
      TextView ivAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivAbout == null) {
        break missingId;
      }

      id = R.id.iv_jubao;
      TextView ivJubao = ViewBindings.findChildViewById(rootView, id);
      if (ivJubao == null) {
        break missingId;
      }

      id = R.id.iv_share_app;
      ImageView ivShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareApp == null) {
        break missingId;
      }

      id = R.id.iv_yijian;
      TextView ivYijian = ViewBindings.findChildViewById(rootView, id);
      if (ivYijian == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_destroy_user;
      TextView tvDestroyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDestroyUser == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_suanfa;
      TextView tvSuanfa = ViewBindings.findChildViewById(rootView, id);
      if (tvSuanfa == null) {
        break missingId;
      }

      id = R.id.tv_user_xieyi;
      TextView tvUserXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvUserXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsi == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWoBinding((LinearLayout) rootView, ivAbout, ivJubao, ivShareApp, ivYijian,
          llUser, tvDestroyUser, tvLogout, tvPersonName, tvSuanfa, tvUserXieyi, tvYinsi);
    }
    // id still holds the first lookup that failed; getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
