/*
 * Robolectric tests of the profile tab against a test backend: login and its checks, logout,
 * deleting the account on the server, the customer service dialog, and the text and HTML pages.
 * Each test starts on the profile tab, whose fragment has tag "4".
 */
package com.calratra.img;

import static com.calratra.img.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calratra.img.ui.activity.login.LoginActivity;
import com.calratra.img.ui.activity.setting.AboutActivity;
import com.calratra.img.ui.activity.setting.JubaoActivity;
import com.calratra.img.ui.activity.setting.SuanFaBeiAnActivity;
import com.calratra.img.ui.activity.setting.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login, logout, account deletion, customer service, pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        startBackend();
        main = main(R.id.rb_main_wo);
    }

    /** The name the tab shows after coming back to it. */
    private String name() {
        // Calls onResume by hand so the fragment refreshes the shown name, as it would on
        // returning to the tab.
        main.getSupportFragmentManager().findFragmentByTag("4").onResume();
        return text(main, R.id.tv_person_name);
    }

    private String login(String account, String password) throws Exception {
        LoginActivity activity = open(LoginActivity.class, intent(LoginActivity.class));
        type(activity, R.id.et_account, account);
        type(activity, R.id.et_password, password);
        // Clears earlier toasts so the wait below sees only this login's result.
        ShadowToast.reset();
        click(activity, R.id.tv_login);
        waitFor(() -> toast() != null);
        // The login screen finishes on success and stays open on any other result.
        assertEquals(toast().equals("登录成功"), activity.isFinishing());
        return toast();
    }

    /**
     * Presses confirm on the newest dialog and lets the work it starts run.
     */
    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        idle();
    }

    @Test
    public void signedOutOpensLoginAndLoginShowsTheNameUnlessThePasswordIsWrong() throws Exception {
        assertEquals("未登录", name());
        click(main, R.id.tv_person_name);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Empty fields get their own message.
        assertEquals("请输入账号和密码", login("", ""));
        assertEquals("登录成功", login("xiaoming", "pw1"));
        assertEquals("xiaoming", name());
        // Logging in to an existing account with a different password fails.
        assertEquals("密码错误", login("xiaoming", "pw2"));
    }

    @Test
    public void logoutClearsLoginAndOpensLogin() throws Exception {
        login("xiaogang", "pw");
        name();
        click(main, R.id.tv_logout);
        confirm();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("未登录", name());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() throws Exception {
        login("xiaoli", "old");
        name();
        click(main, R.id.tv_destroy_user);
        // Deleting asks twice, so both dialogs are confirmed in turn.
        confirm();
        confirm();
        waitFor(() -> "注销成功".equals(toast()));
        Intent intent = next();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The flags must be exactly new task and clear task, so the login screen replaces the
        // whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertFalse(APPConfig.isLogin());
        // The old account is gone, so the same name is accepted again with a new password.
        assertEquals("登录成功", login("xiaoli", "new"));
    }

    @Test
    public void customerServiceShowsAndCopiesTheQQ() {
        click(main, R.id.iv_yijian);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the customer service number; copying puts just the number on the
        // clipboard and closes the dialog.
        assertEquals("联系客服：800012345", texts(dialog.findViewById(R.id.tv_kefu)).trim());
        dialog.findViewById(R.id.tv_copy).performClick();
        assertEquals("800012345", clip());
        assertFalse(dialog.isShowing());
    }

    /**
     * Clicks an entry on the profile tab and returns all the text of the page it opens.
     */
    private String page(int id, Class<? extends Activity> type) {
        click(main, id);
        return texts(open(type, next()).getWindow().getDecorView());
    }

    @Test
    public void pagesShowTheirTexts() {
        assertTrue(page(R.id.iv_jubao, JubaoActivity.class).contains("800012345"));
        assertTrue(page(R.id.iv_about, AboutActivity.class).contains("版本 1.0"));
        assertTrue(page(R.id.tv_suanfa, SuanFaBeiAnActivity.class).contains("算法备案"));
        // Both HTML pages open WebActivity, and each shows its own asset's text.
        assertTrue(page(R.id.tv_user_xieyi, WebActivity.class).contains("欢迎使用"));
        assertTrue(page(R.id.tv_yinsi, WebActivity.class).contains("我们重视您的隐私"));
    }
}
