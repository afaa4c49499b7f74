package com.calratra.img;

import android.app.Dialog;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here: the backend stand-in and MainActivity under Robolectric. Prints what the
 * screen shows: the tips dialog, then each of the five tabs. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        TestSupport.startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog tips = ShadowDialog.getLatestDialog();
        System.out.println("== dialog ==\n" + TestSupport.texts(tips.getWindow().getDecorView()));
        tips.findViewById(R.id.tv_comfirm).performClick();
        RadioGroup tabs = activity.findViewById(R.id.rg_main_menu);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            long until = System.currentTimeMillis() + 1000;
            TestSupport.waitFor(() -> System.currentTimeMillis() > until);
            System.out.println("== tab " + i + " ==\n" + TestSupport.texts(activity.findViewById(R.id.content)));
        }
    }
}
