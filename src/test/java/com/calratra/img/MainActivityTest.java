/*
 * Robolectric tests of the main screen: tab fragments shown and hidden by tag, the tab and
 * fragments kept across recreation, the start-up tips dialog, and the full-screen and banner ads
 * driven by saved settings.
 */
package com.calratra.img;

import static com.calratra.img.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calratra.img.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Tabs, start-up ads, tips dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds and resumes the activity, then idles so posted start-up work runs.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        MainActivity activity = start();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment previous = fm.findFragmentByTag("0");
        assertTrue(previous.isVisible());
        int[] tabs = {R.id.rb_main_img, R.id.rb_main_chat, R.id.rb_main_app, R.id.rb_main_wo, R.id.rb_main_home};
        for (int i = 0; i < tabs.length; i++) {
            click(activity, tabs[i]);
            // Tags are tab positions: the img tab is 1, and on the last click, on home (i = 4), (4
            // + 1) % 5 gives tag "0".
            Fragment shown = fm.findFragmentByTag("" + (i + 1) % 5);
            assertTrue(shown.isVisible());
            // Switching tabs hides the previous fragment rather than removing it, so all five
            // remain at the end.
            assertTrue(previous.isHidden());
            previous = shown;
        }
        assertEquals(5, fm.getFragments().size());
    }

    @Test
    public void recreatedActivityKeepsTheTabAndOneFragmentEach() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(controller.get(), R.id.rb_main_chat);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The chat tab is saved as position 2 in the instance state.
        assertEquals(2, state.getInt("position"));
        FragmentManager fm = controller.recreate().get().getSupportFragmentManager();
        idle();
        // Only two fragments exist after recreation, so none were added a second time, and tag "2"
        // is still the one shown.
        assertEquals(2, fm.getFragments().size());
        assertTrue(fm.findFragmentByTag("2").isVisible());
    }

    @Test
    public void tipsDialogShowsAtStartAndConfirmCloses() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示\n禁止利用本软件功能从事法活动相关\n确认\n", texts(dialog.getWindow().getDecorView()));
        dialog.findViewById(R.id.tv_comfirm).performClick();
        assertFalse(dialog.isShowing());
    }

    private View startWithAds(boolean on, String bannerId) {
        // The ad settings are written before start, since the activity reads them during start-up.
        SPUtils.setParam("isShowAd", on);
        SPUtils.setParam("adFullAd", "1001");
        SPUtils.setParam("adBannerAd", bannerId);
        return start().findViewById(R.id.rl_ad);
    }

    @Test
    public void adsOnShowFullAdAndBanner() {
        View banner = startWithAds(true, "2002");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(texts(banner).contains("2002"));
        // Two dialogs show: the tips dialog and the full-screen ad.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void failedBannerIsLoadedFourTimesThenHidden() {
        assertEquals(View.GONE, startWithAds(true, "no-fill").getVisibility());
        // A banner that gets no fill is logged four times before the ad area is hidden.
        assertEquals(4, ShadowLog.getLogsForTag("BannerAdManager").size());
    }

    @Test
    public void adsOffShowNoAd() {
        assertEquals(View.GONE, startWithAds(false, "2002").getVisibility());
        // With ads off, only the tips dialog shows and no banner load is logged.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowLog.getLogsForTag("BannerAdManager").isEmpty());
    }
}
