/*
 * Runs the user's account and settings screen. Clicks on the bound views either open other
 * activities or web pages, or show dialogs built with CustomDialog. Logging out only clears local
 * state. Deleting the account goes through two confirmation dialogs and then a request on
 * MineViewModel; initViewModel observes the result and, on success, restarts at the login screen.
 * onResume refreshes the name and the user block from APPConfig whenever the screen comes back
 * into view.
 */
package com.calratra.img.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calratra.img.APPConfig;
import com.calratra.img.R;
import com.calratra.img.base.BaseFragment;
import com.calratra.img.databinding.FragmentWoBinding;
import com.calratra.img.ui.activity.login.LoginActivity;
import com.calratra.img.ui.activity.setting.AboutActivity;
import com.calratra.img.ui.activity.setting.JubaoActivity;
import com.calratra.img.ui.activity.setting.SuanFaBeiAnActivity;
import com.calratra.img.ui.viewmodel.MineViewModel;
import com.calratra.img.utils.JumpUtils;
import com.calratra.img.utils.ToastUtils;
import com.kongzue.dialog.v2.CustomDialog;

public class WeFragment extends BaseFragment<MineViewModel, FragmentWoBinding> {

    /**
     * Holds the dialog shown most recently; every show method assigns it, and each button handler
     * dismisses through this field rather than the lambda's own dialog argument.
     */
    private CustomDialog customDialog;

    @Override
    protected FragmentWoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // A tap opens login only when the user is logged out; when logged in, the tap does
        // nothing.
        binding.tvPersonName.setOnClickListener(view -> {
            if (!APPConfig.isLogin()) {
                JumpUtils.goLogin();
            }
        });
        binding.ivYijian.setOnClickListener(view -> {
            showKefuDialog();
        });
        binding.ivJubao.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), JubaoActivity.class));
        });
        binding.ivShareApp.setOnClickListener(view -> {

        });
        binding.ivAbout.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), AboutActivity.class));
        });
        // Both agreement links use JumpUtils.goWeb and differ only in the first argument, 0 here
        // and 1 below.
        binding.tvUserXieyi.setOnClickListener(view -> {
            JumpUtils.goWeb(0, false);
        });
        binding.tvYinsi.setOnClickListener(view -> {
            JumpUtils.goWeb(1, false);
        });
        binding.tvSuanfa.setOnClickListener(view -> {
            startActivity(new Intent(requireActivity(), SuanFaBeiAnActivity.class));
        });
        // Logout and account deletion are separate paths: logout clears local state only, while
        // deletion ends in a server request.
        binding.tvLogout.setOnClickListener(view -> {
            showLogoutDialog();
        });
        binding.tvDestroyUser.setOnClickListener(view -> {
            showLogoutUserDialog();
        });

    }

    @Override
    protected void initViewModel() {
        // The fragment is the lifecycle owner, so results arrive only while it is active.
        viewModel.logoutUserLiveData.observe(this, r -> {
            if (r.isSuccess()) {
                // Stored login state is cleared before login starts, so the new screen sees a
                // logged-out user; NEW_TASK with CLEAR_TASK drops the existing activities, so Back
                // cannot return here.
                APPConfig.clear();
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ToastUtils.showToast("注销成功");
            } else {
                // On failure the server's message is shown, and the user stays logged in.
                ToastUtils.showToast(r.getMessage());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so after returning from the login screen the name and the
        // user block (llUser) update without a reload; llUser is hidden when logged out.
        if (APPConfig.isLogin()) {
            binding.tvPersonName.setText(APPConfig.getUserName());
            binding.llUser.setVisibility(View.VISIBLE);
        } else {
            binding.tvPersonName.setText("未登录");
            binding.llUser.setVisibility(View.GONE);
        }
    }

    private void showKefuDialog() {
        customDialog = CustomDialog.show(requireActivity(), R.layout.dialog_show_kefu, (dialog, v) -> {
            TextView tvCopy = v.findViewById(R.id.tv_copy);
            TextView tvKefu = v.findViewById(R.id.tv_kefu);
            // The text shown and the text copied both come from APPConfig.getQQ(), so the two
            // always match.
            tvKefu.setText("联系客服：" + APPConfig.getQQ());
            v.findViewById(R.id.iv_close).setOnClickListener(view -> {
                customDialog.doDismiss();
            });
            tvCopy.setOnClickListener(view -> {
                ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is empty; only the text value matters to the paste target.
                ClipData clip = ClipData.newPlainText("", APPConfig.getQQ());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast("联系客服已复制");
                customDialog.doDismiss();
            });
        });
    }

    /**
     * Reuses dialog_logout with its default texts, unlike the deletion dialogs, which overwrite
     * them.
     */
    private void showLogoutDialog() {
        customDialog = CustomDialog.show(requireActivity(), R.layout.dialog_logout, (dialog, v) -> {
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                customDialog.doDismiss();
            });
            v.findViewById(R.id.tv_comfirm).setOnClickListener(view -> {
                // Clearing happens before goLogin, so the login screen starts from a logged-out
                // state; no server call is made here.
                APPConfig.clear();
                customDialog.doDismiss();
                JumpUtils.goLogin();
            });
        });
    }

    /**
     * First of two deletion steps; it reuses the dialog_logout layout and replaces its title,
     * button and prompt texts.
     */
    private void showLogoutUserDialog() {
        customDialog = CustomDialog.show(requireActivity(), R.layout.dialog_logout, (dialog, v) -> {
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            TextView tvPrompt = v.findViewById(R.id.tv_prompt);
            TextView tvConfirm = v.findViewById(R.id.tv_comfirm);
            TextView tvTitle = v.findViewById(R.id.dialog_title);
            tvTitle.setText("注销提示");
            tvConfirm.setText("下一步");
            tvCancel.setText("取消");
            tvPrompt.setText("注销账户会立即删除您账号下所有相关信息，是否进行下一步？");
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                customDialog.doDismiss();
            });
            v.findViewById(R.id.tv_comfirm).setOnClickListener(view -> {
                // Dismissing first matters: doDismiss reads customDialog before
                // showConfirmLogoutDialog overwrites it with the second dialog.
                customDialog.doDismiss();
                showConfirmLogoutDialog();
            });
        });
    }

    /**
     * Second deletion step; its confirm sends the request, and the reply comes back through
     * logoutUserLiveData in initViewModel.
     */
    private void showConfirmLogoutDialog() {
        customDialog = CustomDialog.show(requireActivity(), R.layout.dialog_logout, (dialog, v) -> {
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            TextView tvPrompt = v.findViewById(R.id.tv_prompt);
            TextView tvConfirm = v.findViewById(R.id.tv_comfirm);
            TextView tvTitle = v.findViewById(R.id.dialog_title);
            tvTitle.setText("确定注销");
            tvConfirm.setText("确认");
            tvCancel.setText("取消");
            tvPrompt.setText("注销账户会立即删除您的所有的信息，并且账号信息不可找回，您是否确认注销？");
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                customDialog.doDismiss();
            });
            v.findViewById(R.id.tv_comfirm).setOnClickListener(view -> {
                customDialog.doDismiss();
                viewModel.logoutUser();
            });
        });
    }

}
