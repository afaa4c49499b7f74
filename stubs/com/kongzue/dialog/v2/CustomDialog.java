package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Small replacement for the kongzue dialog library's CustomDialog (not served here): shows a
 * layout in a dialog and hands its root to OnBindView.
 */
public class CustomDialog {

  public interface OnBindView {
    void onBind(CustomDialog dialog, View rootView);
  }

  private final Dialog dialog;

  private CustomDialog(Context context) {
    dialog = new Dialog(context);
  }

  public static CustomDialog show(Context context, int layoutResId, OnBindView onBindView) {
    CustomDialog customDialog = new CustomDialog(context);
    View rootView = LayoutInflater.from(context).inflate(layoutResId, null);
    customDialog.dialog.setContentView(rootView);
    onBindView.onBind(customDialog, rootView);
    customDialog.dialog.show();
    return customDialog;
  }

  public void doDismiss() {
    dialog.dismiss();
  }
}
