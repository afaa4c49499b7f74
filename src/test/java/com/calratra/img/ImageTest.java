/*
 * Robolectric tests of the image features against a test backend, counting image-made events from
 * EventBus and checking files in the work folder: samples, prompt generation, the tool menu, the
 * library's order and updates, and image-to-image from a picked file.
 */
package com.calratra.img;

import static com.calratra.img.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calratra.img.event.DoImgSuccessEvent;
import com.calratra.img.ui.activity.AIChatActivity;
import com.calratra.img.ui.activity.DoImgActivity;
import com.calratra.img.ui.activity.ImgDetailActivity;
import com.calratra.img.ui.activity.ImgHelpActivity;
import com.calratra.img.ui.activity.ImgLibEditActivity;
import com.calratra.img.ui.activity.ImgToImgActivity;
import com.calratra.img.ui.adapter.ImgLibAdapter;
import com.calratra.img.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** Home samples, text to image, image tab and library, image to image, tutorial. */
@RunWith(RobolectricTestRunner.class)
public class ImageTest {
    /**
     * Counts DoImgSuccessEvent posts received; JUnit makes a fresh instance for each test, so the
     * count starts at 0.
     */
    private int events;

    @Subscribe
    public void onImgUpdateEvent(DoImgSuccessEvent event) {
        events++;
    }

    @Before
    public void setUp() throws Exception {
        startBackend();
        // Registering subscribes onImgUpdateEvent; tearDown unregisters, so a finished test's
        // instance stops counting events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void sampleOpensGeneratorWithItsPromptAndChatOpensWithoutEntry() {
        MainActivity activity = main(R.id.rb_main_home);
        // The second sample's card opens the generator with that sample's prompt filled in.
        row(activity, R.id.rv_galley, 1).performClick();
        assertTrue(text(open(DoImgActivity.class, next()), R.id.et_prompt).startsWith("这是一只可爱的卡通小鸡"));
        // The chat shortcut on the home tab opens the chat with no "chat" extra.
        click(activity, R.id.ll_ai_chat);
        assertFalse(open(AIChatActivity.class, next()).getIntent().hasExtra("chat"));
    }

    @Test
    public void promptMakesSavesAndShowsAnImage() throws Exception {
        DoImgActivity activity = open(DoImgActivity.class, intent(DoImgActivity.class));
        click(activity, R.id.tv_generate);
        assertEquals("请输入提示词", toast());
        assertEquals(0, workFiles().length);
        type(activity, R.id.et_prompt, "一只猫");
        click(activity, R.id.tv_generate);
        waitFor(() -> events == 1);
        // Thirteen digits match a millisecond timestamp such as 1700000000000.
        assertTrue(workFiles()[0].getName().matches("\\d{13}\\.png"));
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_result)).getDrawable());
    }

    @Test
    public void menuOpensToolsAndHelpShowsTutorial() {
        MainActivity activity = main(R.id.rb_main_img);
        // These are parallel arrays. A null title concatenates as "null" on both sides, so for row
        // 0 the check compares DoImgActivity's name plus "null" with the started class name plus
        // the missing extra.
        Class<?>[] tools = {DoImgActivity.class, ImgToImgActivity.class, ImgToImgActivity.class, ImgHelpActivity.class};
        String[] titles = {null, "图生图", "相似图生成", null};
        for (int i = 0; i < tools.length; i++) {
            row(activity, R.id.rv_img_do, i).performClick();
            Intent intent = next();
            assertEquals(tools[i].getName() + titles[i], intent.getComponent().getClassName() + intent.getStringExtra("title"));
        }
        assertTrue(text(open(ImgHelpActivity.class, intent(ImgHelpActivity.class)), R.id.tv_content).contains("提示词"));
    }

    private static List<String> library(MainActivity activity) {
        // Lets pending work finish, so the adapter's data reflects the latest files.
        idle();
        return ((ImgLibAdapter) ((RecyclerView) activity.findViewById(R.id.rv_img_lib)).getAdapter()).getData();
    }

    @Test
    public void libraryListsNewestFirstAndFollowsMakeAndDelete() throws Exception {
        String dir = FileUtil.getAIWorkPath();
        for (String name : new String[] {"1700000000000", "1600000000000"}) {
            new File(dir + name + ".png").createNewFile();
        }
        MainActivity activity = main(R.id.rb_main_img);
        click(activity, R.id.rb_img_lib);
        // The listing puts the larger timestamp first, so 1700000000000 comes before
        // 1600000000000.
        assertEquals(List.of(dir + "1700000000000.png", dir + "1600000000000.png"), library(activity));
        new File(dir + "1800000000000.png").createNewFile();
        // A made-image event makes the library reread the folder, so the newer 1800000000000 file
        // comes first.
        EventBus.getDefault().post(new DoImgSuccessEvent());
        assertEquals(dir + "1800000000000.png", library(activity).get(0));

        // Row 1 is now 1700000000000, and tapping it opens the detail screen with that path.
        row(activity, R.id.rv_img_lib, 1).performClick();
        assertEquals(dir + "1700000000000.png", open(ImgDetailActivity.class, next()).getIntent().getStringExtra("path"));
        click(activity, R.id.rg_img);
        // In the edit screen, tapping row 0 and confirming deletes the newest file, which restores
        // the earlier two-item list.
        row(open(ImgLibEditActivity.class, next()), R.id.rv_img_lib, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        assertEquals(List.of(dir + "1700000000000.png", dir + "1600000000000.png"), library(activity));
    }

    @Test
    public void imageToImageNeedsAPickedImage() throws Exception {
        ImgToImgActivity activity = open(ImgToImgActivity.class, intent(ImgToImgActivity.class).putExtra("title", "图生图"));
        assertEquals("图生图", text(activity, R.id.tv_title));
        click(activity, R.id.tv_generate);
        // Generating before choosing an image only shows a toast.
        assertEquals("请先选择图片", toast());

        File picked = File.createTempFile("picked", ".png");
        // Writes a real 8x8 PNG, so the picked file can be read as an image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picked);
        click(activity, R.id.iv_pick);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivers the picker's result with the file's URI, as if the user had chosen it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        click(activity, R.id.tv_generate);
        waitFor(() -> events == 1);
        // Exactly one new image lands in the work folder.
        assertEquals(1, workFiles().length);
    }
}
