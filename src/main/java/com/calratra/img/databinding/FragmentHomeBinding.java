/*
 * Binds the home fragment layout: a LinearLayout with id ll_ai_chat, the rvGalley RecyclerView and
 * the tvImgDes TextView, all under a LinearLayout root. inflate creates the layout, and bind
 * checks the three ids in order and throws for the first one that is absent.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calratra.img.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAiChat;

  @NonNull
  public final RecyclerView rvGalley;

  @NonNull
  public final TextView tvImgDes;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAiChat,
      @NonNull RecyclerView rvGalley, @NonNull TextView tvImgDes) {
    this.rootView = rootView;
    this.llAiChat = llAiChat;
    this.rvGalley = rvGalley;
    this.tvImgDes = tvImgDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run in the order ll_ai_chat, rv_galley, tv_img_des; if the first two are both
      // absent, the error names ll_ai_chat.
      id = R.id.ll_ai_chat;
      LinearLayout llAiChat = ViewBindings.findChildViewById(rootView, id);
      if (llAiChat == null) {
        break missingId;
      }

      id = R.id.rv_galley;
      RecyclerView rvGalley = ViewBindings.findChildViewById(rootView, id);
      if (rvGalley == null) {
        break missingId;
      }

      id = R.id.tv_img_des;
      TextView tvImgDes = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, llAiChat, rvGalley, tvImgDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
