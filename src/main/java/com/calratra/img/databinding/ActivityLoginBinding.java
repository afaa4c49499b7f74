/*
 * Looks up the login screen's views once, by id, for LoginActivity.
 */
package com.calratra.img.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calratra.img.R;

/**
 * View binding for activity_login: account, password and the login button.
 */
public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final EditText etAccount;
  public final EditText etPassword;
  public final TextView tvLogin;

  /**
   * Each lookup happens only here; an id missing from activity_login leaves its field null.
   */
  private ActivityLoginBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.etAccount = rootView.findViewById(R.id.et_account);
    this.etPassword = rootView.findViewById(R.id.et_password);
    this.tvLogin = rootView.findViewById(R.id.tv_login);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * BaseActivity calls this by reflection, so the name and parameter list must stay. It inflates
   * with no parent, and the root must be a LinearLayout.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return new ActivityLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
  }
}
