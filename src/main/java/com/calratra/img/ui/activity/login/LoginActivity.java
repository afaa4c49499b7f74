/*
 * Checks that both fields are filled, then asks MineViewModel to log in. The answer comes back
 * through loginLiveData: success closes the screen, and failure shows the response's message.
 */
package com.calratra.img.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.calratra.img.base.BaseActivity;
import com.calratra.img.databinding.ActivityLoginBinding;
import com.calratra.img.ui.viewmodel.MineViewModel;
import com.calratra.img.utils.ToastUtils;

/**
 * Login with account and password; on success the login is kept and the screen closes.
 */
public class LoginActivity extends BaseActivity<MineViewModel, ActivityLoginBinding> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvLogin.setOnClickListener(v -> {
            String account = binding.etAccount.getText().toString().trim();
            // Unlike the account, the password is not trimmed, so any spaces are sent as typed.
            String password = binding.etPassword.getText().toString();
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                ToastUtils.showToast("请输入账号和密码");
                return;
            }
            // The result does not come from this call; it arrives through the observer in
            // initViewModel.
            viewModel.login(account, password);
        });
    }

    @Override
    protected void initViewModel() {
        viewModel.loginLiveData.observe(this, r -> {
            if (r.isSuccess()) {
                ToastUtils.showToast("登录成功");
                finish();
            } else {
                // Shows the message of a failed DataResponse, such as the network error text built
                // in HttpUtils.
                ToastUtils.showToast(r.getMessage());
            }
        });
    }
}
