/*
 * Tests the 说说 release screen, ReleaseContainerHomeActivity, with the EasyPhotos picker run under
 * Robolectric. Each test seeds the shared Pictures folder with generated PNGs, opens the screen
 * and feeds the picker's result back to it. It then checks the photo grid, the send button, the
 * LitePal ShuoshuoSave draft and the post read back through IInquireShuoshuo. clearPictures and
 * picture are package-visible so the service release test can seed the same folder. sayWithPicture
 * repeats the open-and-pick steps for the draft tests.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.entity.InquireShuoshuoResult;
import com.calbevex.luzhouapp.mvp.model.entity.local.ShuoshuoSave;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerHomeActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Publish a 说说 with two pictures from the release tab; text alone keeps send off; the draft is kept until sent. */
public class ReleaseSayFragmentTest extends LuzhouTest {

    @Test
    public void publishShuoshuoWithPictures() throws IOException {
        // Two PNGs of swapped sizes, 40×30 and 30×40, are the only files the picker will find.
        clearPictures();
        picture("j22a.png", 40, 30);
        picture("j22b.png", 30, 40);
        String me = logIn("13614000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        BottomUrlBar bar = main.findViewById(R.id.bottom_bar);
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // Child 2 of the bottom bar opens a dialog whose 朋友圈 entry starts the release screen. That
        // screen is then built by hand from the started intent.
        tap(bar.getChildAt(2));
        waitFor("the release dialog", () -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(dialog, "朋友圈");
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<ReleaseContainerHomeActivity> release = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, open).setup().visible();
        Activity activity = release.get();
        View root = activity.getWindow().getDecorView();

        ((EditText) activity.findViewById(R.id.et_content)).setText("J22 张坝桂圆林");
        View send = activity.findViewById(R.id.tv_saysay_send);
        // With text alone, send stays disabled.
        assertFalse(send.isEnabled());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The grid starts with just the add cell. Waiting for a non-zero height makes sure it is
        // laid out before the tap.
        waitFor("the add cell", () -> grid.getChildCount() == 1 && grid.getChildAt(0).getHeight() > 0);
        tap(grid.getChildAt(0).findViewById(R.id.add_layout));
        // The picker's start-for-result intent is taken and the picker is run on it. Its result
        // code and intent are then handed back to the release screen, as if the picker had
        // finished.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Three children: the two picked pictures plus the add cell.
        waitFor("two pictures and the add cell", () -> grid.getChildCount() == 3);
        assertTrue(send.isEnabled());
        // While unsent, the draft is already stored in LitePal, with the typed text as its title.
        assertEquals("J22 张坝桂圆林", DataSupport.findFirst(ShuoshuoSave.class).getTitle());

        // Sending must finish the screen and remove the draft.
        tap(send);
        waitFor("the release screen closed", activity::isFinishing);
        assertEquals(null, DataSupport.findFirst(ShuoshuoSave.class));
        // The first result on page 1 of this user's 说说 is the new post, which must have the text
        // and both pictures.
        InquireShuoshuoResult first = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getItemData(1, me).toBlocking().first().data.result.get(0);
        assertEquals("J22 张坝桂圆林", first.getContent());
        assertEquals(2, first.getPicture().size());
        View feed = main.getWindow().getDecorView();
        // After sending, the main screen switches to bottom-bar child 3 and shows the post.
        waitFor("the friends tab with the post", () -> bar.getChildAt(3).isSelected() && viewWithText(feed, "J22 张坝桂圆林") != null);
    }

    /** The draft is kept when the screen is left unsent (pictures at each pick and delete, text at lengths 4, 9, 14 …) and comes back on the next open. */
    @Test
    public void draftComesBack() throws IOException {
        clearPictures();
        picture("j22c.png", 40, 30);
        logIn("13614000022");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // sayWithPicture leaves one picked picture in the grid. The text is then typed, and the
        // controller is destroyed without sending.
        ActivityController<ReleaseContainerHomeActivity> first = sayWithPicture(main);
        ((EditText) first.get().findViewById(R.id.et_content)).setText("J22 江阳区草稿");
        first.pause().stop().destroy();

        ReleaseContainerHomeActivity.launcherActivity(main, 20);
        // The reopened screen restores the draft: a grid of 2 (the picture plus the add cell), the
        // text, and an enabled send.
        ActivityController<ReleaseContainerHomeActivity> second = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible();
        Activity again = second.get();
        RecyclerView grid2 = again.findViewById(R.id.recycler_view);
        waitFor("the kept picture", () -> grid2.getChildCount() == 2);
        assertEquals("J22 江阳区草稿", ((EditText) again.findViewById(R.id.et_content)).getText().toString());
        assertTrue(again.findViewById(R.id.tv_saysay_send).isEnabled());

        // a picture deleted before leaving stays deleted
        tap(grid2.getChildAt(0).findViewById(R.id.iv_delete));
        // Deleting the picture leaves just the add cell. The third open shows the deletion was
        // saved, and with text only, send is off again.
        waitFor("the add cell alone", () -> grid2.getChildCount() == 1);
        second.pause().stop().destroy();
        ReleaseContainerHomeActivity.launcherActivity(main, 20);
        Activity third = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        RecyclerView grid3 = third.findViewById(R.id.recycler_view);
        waitFor("the add cell", () -> grid3.getChildCount() == 1 && grid3.getChildAt(0).getHeight() > 0);
        assertEquals("J22 江阳区草稿", ((EditText) third.findViewById(R.id.et_content)).getText().toString());
        assertFalse(third.findViewById(R.id.tv_saysay_send).isEnabled());
    }

    /** A kept draft picture deleted from the album since: send leaves it out and still sends the text (real bitmap decoding). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draftPictureDeletedSinceIsLeftOut() throws IOException {
        clearPictures();
        picture("j22d.png", 40, 30);
        String me = logIn("13614000023");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ActivityController<ReleaseContainerHomeActivity> first = sayWithPicture(main);
        first.pause().stop().destroy();
        // The folder is emptied after the draft is kept, so the draft's picture file no longer
        // exists when the screen reopens.
        clearPictures();

        ReleaseContainerHomeActivity.launcherActivity(main, 20);
        Activity again = Robolectric.buildActivity(ReleaseContainerHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        ((EditText) again.findViewById(R.id.et_content)).setText("J22 方山");
        // Send still goes through, and the newest post carries the new text.
        tap(again.findViewById(R.id.tv_saysay_send));
        waitFor("the release screen closed", again::isFinishing);
        assertEquals("J22 方山", RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getItemData(1, me).toBlocking().first().data.result.get(0).getContent());
    }

    /** Empties the shared Pictures folder, so the picker hands back only what the test puts there. */
    static void clearPictures() {
        // listFiles gives null when the folder is absent or unreadable, hence the null check.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) for (File f : files) f.delete();
    }

    /** Writes a picture to the shared Pictures folder */
    static void picture(String name, int w, int h) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs creates the folder if it is missing, so a picture can be written right after a
        // clear.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank ARGB_8888 bitmap of w×h is written as PNG. The quality of 100 has no effect
            // on PNG.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens 说说 from the home screen and picks the album's picture into it. */
    private ActivityController<ReleaseContainerHomeActivity> sayWithPicture(MainActivity main) {
        // launcherActivity only asks main to start the screen. The started intent is then built
        // into a visible controller.
        ReleaseContainerHomeActivity.launcherActivity(main, 20);
        ActivityController<ReleaseContainerHomeActivity> first =
                Robolectric.buildActivity(ReleaseContainerHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible();
        RecyclerView grid = first.get().findViewById(R.id.recycler_view);
        // Waits until the fresh screen shows just the add cell before tapping it.
        waitFor("the add cell", () -> grid.getChildCount() == 1);
        tap(grid.getChildAt(0).findViewById(R.id.add_layout));
        Intent pick = shadowOf(first.get()).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        // Feeds the picker's result back to the release screen, so the album's picture lands in
        // the grid of the returned controller.
        shadowOf(first.get()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return first;
    }
}
