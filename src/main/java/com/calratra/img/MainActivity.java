/*
 * Hosts five tab fragments in one container and switches among them from a radio group, keeping
 * each added tab alive by hiding and showing it rather than replacing it. The fragments are built
 * when the activity object is constructed. initView swaps in any that the fragment manager
 * restored under their position tags, and onSaveInstanceState stores the visible position.
 * initData shows that position and wires the tab listener. It also starts a full-screen ad and a
 * retrying banner when ads are enabled and their ids are stored in preferences, and shows a
 * one-button notice dialog for one channel value.
 */
package com.calratra.img;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calratra.img.adcontroller.AdController;
import com.calratra.img.adcontroller.BannerLoadListener;
import com.calratra.img.adcontroller.utils.BannerAdManager;
import com.calratra.img.adcontroller.utils.UIUtils;
import com.calratra.img.base.BaseActivity;
import com.calratra.img.databinding.ActivityMainBinding;
import com.calratra.img.ui.adapter.HomeTabAdapter;
import com.calratra.img.ui.fragment.ChatFragment;
import com.calratra.img.ui.fragment.DoFragment;
import com.calratra.img.ui.fragment.HomeFragment;
import com.calratra.img.ui.fragment.ImgFragment;
import com.calratra.img.ui.fragment.WeFragment;
import com.calratra.img.ui.viewmodel.MainViewModel;
import com.calratra.img.utils.AppInfoUtils;
import com.calratra.img.utils.SPUtils;
import com.kongzue.dialog.v2.CustomDialog;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    /**
     * Obtained when the activity object is constructed; showFragment and initView both work
     * through this one manager.
     */
    private FragmentManager fm     = getSupportFragmentManager();

    private Fragment[]      fragments;
    /**
     * Reassigned on every showFragment call; each transaction is committed once and not reused.
     */
    private FragmentTransaction ft;
    /**
     * Index into fragments of the visible tab; saved under "position" in onSaveInstanceState and
     * read back in initView.
     */
    private int                 currentFragPosition = 0;

    /**
     * The fragment that the next showFragment call hides; null until the first switch, so the
     * first call hides nothing.
     */
    private Fragment                   mCurrentShowFrag;

    private String addFriendName;

    private CustomDialog customDialog;

    private BannerAdManager    bannerAdManager;

    private BannerLoadListener bannerLoadListener;
    /**
     * Reloads left after banner load errors; each onLoadError spends one, so at most three reloads
     * follow the first attempt.
     */
    private int retryAd = 3;

    private HomeTabAdapter homeTabAdapter;


    {
        // Index order must match the cases in the radio listener and the tags "0" to "4" that
        // showFragment adds and initView looks up.
        fragments = new Fragment[5];
        fragments[0] = new HomeFragment();
        fragments[1] = new ImgFragment();
        fragments[2] = new ChatFragment();
        fragments[3] = new DoFragment();
        fragments[4] = new WeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // An empty stored id, which is the default, means no full-screen ad is shown even when ads
        // are enabled.
        String fullAd = (String) SPUtils.getParam("adFullAd", "");
        if (APPConfig.isShowAd()&&!TextUtils.isEmpty(fullAd)){
            AdController.getInstance().showFullAd(this, fullAd);
        }
        String adBannerAd = (String) SPUtils.getParam("adBannerAd", "");
        if (APPConfig.isShowAd()&&!TextUtils.isEmpty(adBannerAd)){
            binding.rlAd.setVisibility(View.VISIBLE);
            // The banner is requested at the full screen width in pixels, with a height argument
            // of 75.
            int bannerWidthPx = UIUtils.getScreenWidthInPx(activity);
            bannerAdManager = new BannerAdManager(this, binding.rlAd);
            bannerLoadListener = new BannerLoadListener() {
                @Override
                public void onLoadFinish() {
                    // Re-shows the container, which onLoadError may have hidden during an earlier
                    // failed attempt.
                    binding.rlAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadError() {
                    // With retryAd at 3, errors one to three each start a reload and drop the
                    // count to 2, 1, then 0; a fourth error only hides the container. The
                    // container is hidden even while a reload is pending, until onLoadFinish shows
                    // it again.
                    if (retryAd>0){
                        bannerAdManager.loadExpressAd(adBannerAd,bannerWidthPx, 75,bannerLoadListener);
                        retryAd -=1;
                    }
                    binding.rlAd.setVisibility(View.GONE);
                }

                @Override
                public void onAdClose() {
                    binding.rlAd.setVisibility(View.GONE);
                }
            };
            bannerAdManager.loadExpressAd(adBannerAd,bannerWidthPx, 75,bannerLoadListener);
        }else {
            binding.rlAd.setVisibility(View.GONE);
        }
        // Shows the tab at currentFragPosition, which stays 0 unless initView restored a saved
        // value; the radio listener is set only afterwards, so this first switch does not pass
        // through it.
        showFragment(currentFragPosition);
        binding.rgMainMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A checked id that matches none of the five buttons changes nothing.
                if (checkedId == R.id.rb_main_home) {
                    showFragment(0);
                } else if (checkedId == R.id.rb_main_img) {
                    showFragment(1);
                } else if (checkedId == R.id.rb_main_chat) {
                    showFragment(2);
                } else if (checkedId == R.id.rb_main_app) {
                    showFragment(3);
                } else if (checkedId == R.id.rb_main_wo) {
                    showFragment(4);
                }
            }
        });
        // The notice dialog is shown only when this manifest metadata value equals the fixed
        // literal below.
        String umengChannel = AppInfoUtils.metadata("UMENG_CHANNEL");
        if (umengChannel.equals("oppo")) {
            showAiTipsDialog();
        }
    }

    /**
     * Switches tabs by hiding the current fragment instead of removing it, so each tab keeps its
     * view and state. position must be 0 to 4 or the array lookup throws.
     */
    private void showFragment(int position) {

        ft = fm.beginTransaction();
        Fragment showFrag = fragments[position];
        if (mCurrentShowFrag != null) {
            ft.hide(mCurrentShowFrag);
        }
        if (!showFrag.isAdded()) {
            // The tag is the position as a string; initView relies on this exact form to find
            // restored tabs.
            ft.add(R.id.content, showFrag, "" + position);
        } else {
            ft.show(showFrag);
        }
        mCurrentShowFrag = showFrag;
        currentFragPosition = position;
        // commit schedules the transaction on the fragment manager rather than running it at once.
        ft.commit();
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Uses the same key that onSaveInstanceState writes; getInt returns 0 if the key is
            // absent.
            currentFragPosition = savedInstanceState.getInt("position");
            // The manager has restored the added tabs under their tags; show those, not new ones.
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = fm.findFragmentByTag("" + i);
                if (restored != null) {
                    fragments[i] = restored;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initView when the activity is recreated.
        outState.putInt("position", currentFragPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bannerAdManager exists only when initData set up a banner, hence the null check.
        if (bannerAdManager!=null){
            bannerAdManager.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only while an input method is active. HIDE_NOT_ALWAYS keeps the keyboard open if
        // it was forced open.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showAiTipsDialog() {
        // The returned dialog is kept in customDialog so that the confirm listener below can
        // dismiss it.
        customDialog = CustomDialog.show(this, R.layout.dialog_logout, (dialog, v) -> {
            TextView cancel = v.findViewById(R.id.tv_cancel);
            TextView msg = v.findViewById(R.id.tv_prompt);
            TextView confirm = v.findViewById(R.id.tv_comfirm);
            TextView title = v.findViewById(R.id.dialog_title);
            title.setText("温馨提示");
            confirm.setText("确认");
            // The cancel view is hidden, leaving confirm as the dialog's only button.
            cancel.setVisibility(View.GONE);
            msg.setText("禁止利用本软件功能从事法活动相关");
            v.findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.doDismiss();
                }
            });
        });

    }

}
