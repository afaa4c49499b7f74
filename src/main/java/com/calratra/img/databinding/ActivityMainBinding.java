/*
 * Holds typed references to the views of the main activity layout: the fragment container, the
 * five tab radio buttons, their radio group and the ad container. inflate builds the layout and
 * passes its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first one missing.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calratra.img.R;

/**
 * Instances come only from bind, since the constructor is private; each field is set once there
 * and is never null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RadioButton rbMainApp;

  @NonNull
  public final RadioButton rbMainChat;

  @NonNull
  public final RadioButton rbMainHome;

  @NonNull
  public final RadioButton rbMainImg;

  @NonNull
  public final RadioButton rbMainWo;

  @NonNull
  public final RadioGroup rgMainMenu;

  @NonNull
  public final RelativeLayout rlAd;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull RadioButton rbMainApp, @NonNull RadioButton rbMainChat,
      @NonNull RadioButton rbMainHome, @NonNull RadioButton rbMainImg, @NonNull RadioButton rbMainWo,
      @NonNull RadioGroup rgMainMenu, @NonNull RelativeLayout rlAd) {
    this.rootView = rootView;
    this.content = content;
    this.rbMainApp = rbMainApp;
    this.rbMainChat = rbMainChat;
    this.rbMainHome = rbMainHome;
    this.rbMainImg = rbMainImg;
    this.rbMainWo = rbMainWo;
    this.rgMainMenu = rgMainMenu;
    this.rlAd = rlAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; attaching happens
    // separately below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view id being looked up, so breaking out of this block leaves the
    // failing id for the error message. Lookups run in the order shown: if both rb_main_home and
    // rl_ad were absent, the message would name rb_main_home.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rb_main_app;
      RadioButton rbMainApp = ViewBindings.findChildViewById(rootView, id);
      if (rbMainApp == null) {
        break missingId;
      }

      id = R.id.rb_main_chat;
      RadioButton rbMainChat = ViewBindings.findChildViewById(rootView, id);
      if (rbMainChat == null) {
        break missingId;
      }

      id = R.id.rb_main_home;
      RadioButton rbMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rbMainHome == null) {
        break missingId;
      }

      id = R.id.rb_main_img;
      RadioButton rbMainImg = ViewBindings.findChildViewById(rootView, id);
      if (rbMainImg == null) {
        break missingId;
      }

      id = R.id.rb_main_wo;
      RadioButton rbMainWo = ViewBindings.findChildViewById(rootView, id);
      if (rbMainWo == null) {
        break missingId;
      }

      id = R.id.rg_main_menu;
      RadioGroup rgMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (rgMainMenu == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, content, rbMainApp, rbMainChat,
          rbMainHome, rbMainImg, rbMainWo, rgMainMenu, rlAd);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
