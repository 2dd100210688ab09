/*
 * Walks from the My tab to the user's 说说 list and works through it against the test server.
 * Another user's 说说 and two of the logged-in user's are published first, so the list can be
 * checked to show only the user's own. One row's delete is called off and then confirmed, with the
 * server count checked after. On the remaining row, the comment sheet's send button is checked to
 * enable only with text, and a comment with a picture written to public storage and picked through
 * EasyPhotosActivity is sent and checked on the server through Peek.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.Shuoshuo.IInquireShuoshuo;
import com.calbevex.luzhouapp.mvp.model.api.service.ReleaseService;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.calbevex.luzhouapp.mvp.ui.widget.bottomBar.BottomUrlBar;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.Peek;

/** My 说说, opened from the My tab's grid, lists only mine with their texts; a delete called off keeps it, one confirmed removes it; a comment with its text cleared can't be sent, one with a picked picture sends it. */
public class MyShuoshuoActivityTest extends LuzhouTest {

    @Test
    public void myShuoshuoListAndDelete() throws IOException {
        // Only registered, not logged in: this 说说 exists on the server, but the app's session
        // belongs to the user logged in below.
        String other = registerUser("13614000041", "abc123");
        ReleaseService release = RetrofitHelper.getRetrofit().create(ReleaseService.class);
        release.releaseSay("J27 别人的说说", other, "301", "").toBlocking().first();
        String me = logIn("13614000042");
        release.releaseSay("J27 方山看日出", me, "301", "").toBlocking().first();
        release.releaseSay("J27 尧坝古镇", me, "301", "").toBlocking().first();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The bottom bar's fifth child is tapped to reach the My tab.
        tap(((BottomUrlBar) main.findViewById(R.id.bottom_bar)).getChildAt(4));
        RecyclerView grid = main.findViewById(R.id.recycle_my);
        // The grid must hold all 9 cells before its third (index 2) is tapped.
        waitFor("the My grid", () -> grid.getChildCount() == 9);
        tap(grid.getChildAt(2));
        // Robolectric records the started Intent instead of opening the activity; it is checked
        // and then used to build MyShuoshuoActivity.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MyShuoshuoActivity.class.getName(), open.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MyShuoshuoActivity.class, open).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        waitFor("my 说说", () -> viewWithText(root, "J27 尧坝古镇") != null && viewWithText(root, "J27 方山看日出") != null);
        List<String> texts = visibleTexts(root);
        // 用户0042 ends in the last four digits of this user's phone, 13614000042.
        assertTrue(texts.toString(), texts.contains("用户0042"));
        // A %s in any shown text would mean a format string reached the screen unfilled.
        assertFalse(texts.toString(), texts.contains("J27 别人的说说") || texts.toString().contains("%s"));

        // Climbs to the RecyclerView's direct child, the row, so the btn_delete tapped is this
        // 说说's own.
        View row = viewWithText(root, "J27 尧坝古镇");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.btn_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        // Calling the delete off keeps the 说说 on screen.
        assertTrue(viewWithText(root, "J27 尧坝古镇") != null);
        // Runs the main-looper work left from the cancel before the delete is tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        tap(row.findViewById(R.id.btn_delete));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // After the confirmed delete, the other 说说 stays and the server lists exactly one for this
        // user.
        waitFor("the deleted 说说 gone", () -> viewWithText(root, "J27 尧坝古镇") == null);
        assertTrue(viewWithText(root, "J27 方山看日出") != null);
        assertEquals(1, RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getMyShuoshuoItemData(1, me, "2").toBlocking().first().data.result.size());

        row = viewWithText(root, "J27 方山看日出");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Opens the comment sheet for the remaining 说说.
        tap(row.findViewById(R.id.btn_comment));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("好");
        // Some text enables btn_comment; clearing it disables it again.
        assertTrue(sheet.findViewById(R.id.btn_comment).isEnabled());
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("");
        assertFalse(sheet.findViewById(R.id.btn_comment).isEnabled());

        // a picture picked for the comment goes with it
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A 30×20 PNG is written to the public Pictures folder so the picker has an image to
        // return.
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "j27.png"))) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((EditText) sheet.findViewById(R.id.et_comment)).setText("J27 好看");
        // add_layout in the first cell of the sheet's picture list starts the picker for a result.
        tap(((RecyclerView) sheet.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.add_layout));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker is built from the recorded intent, and its result code and Intent are fed
        // back to the activity as if it had returned.
        Activity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        tap(sheet.findViewById(R.id.btn_comment));
        // With one 说说 left, the first result is the id of the one being commented on.
        String kept = RetrofitHelper.getRetrofit().create(IInquireShuoshuo.class)
                .getMyShuoshuoItemData(1, me, "2").toBlocking().first().data.result.get(0).getShuoshuo_id();
        // Exactly one picture must be stored with the comment whose text is J27 好看.
        waitFor("the comment with its picture", () -> Peek.commentPictures(server(), kept, "J27 好看") == 1);
    }
}
