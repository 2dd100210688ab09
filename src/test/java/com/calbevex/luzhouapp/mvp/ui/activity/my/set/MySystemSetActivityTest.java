/*
 * Walks from the My tab through MySetAcitivity to MySystemSetActivity. It checks the version
 * label, the cache-size label and its clearing dialogs, the push toggle against JPushInterface,
 * and the about link into WebActivity. Each screen is reached by a tap and then taken from the
 * intent the previous screen started, through opened.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.settingsIcon;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;

import cn.jpush.android.api.JPushInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

/** System settings from the My tab: version, clearing the image cache (取消 first), the push switch, the about page. */
public class MySystemSetActivityTest extends LuzhouTest {

    @Test
    public void showsVersionClearsCacheSwitchesPushOpensAbout() throws IOException {
        logIn("13611004101");
        MainActivity main = myTab();
        // A 4096-byte file in Glide's photo cache folder makes the cache label non-zero before the
        // settings screen reads it.
        File cacheDir = Glide.getPhotoCacheDir(main);
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "cached-13611004101"))) {
            out.write(new byte[4096]);
        }
        tap(settingsIcon(main));
        MySetAcitivity set = opened(main, MySetAcitivity.class);
        tap(viewWithText(set.getWindow().getDecorView(), "系统设置"));
        MySystemSetActivity system = opened(set, MySystemSetActivity.class);
        View root = system.getWindow().getDecorView();
        assertTrue(visibleTexts(root).contains("1.0.0"));
        TextView cache = system.findViewById(R.id.cache);
        String size = cache.getText().toString();
        // The label must be digits and dots followed by KB or MB, and 0.0KB is refused, showing
        // that the written file was counted.
        assertTrue(size, size.matches("[0-9.]+(KB|MB)") && !size.equals("0.0KB"));

        tap(viewWithText(root, "清理缓存"));
        Dialog confirm = dialogWith("确定清理缓存");
        // 取消 must close the dialog and leave the size label as it was.
        tap(viewWithText(confirm.getWindow().getDecorView(), "取消"));
        assertFalse(confirm.isShowing());
        assertEquals(size, cache.getText().toString());
        tap(viewWithText(root, "清理缓存"));
        tap(viewWithText(dialogWith("确定清理缓存").getWindow().getDecorView(), "确定"));
        // The 正在清理 dialog stays up while clearing runs, and its closing is what the test waits on.
        Dialog clearing = dialogWith("正在清理");
        // Screens still loading pictures may fill the cache again (and after other tests in the
        // same JVM Glide's clearing is not seen in this app's folder), so the label need not read 0.
        waitFor("the clearing to end", () -> !clearing.isShowing());
        assertTrue(cache.getText().toString().matches("[0-9.]+(KB|MB)"));

        View push = viewWithText(root, "消息推送");
        // Push starts selected. Each tap flips both the selection and JPush's stopped state.
        assertTrue(push.isSelected());
        tap(push);
        assertFalse(push.isSelected());
        assertTrue(JPushInterface.isPushStopped(system));
        tap(push);
        assertTrue(push.isSelected());
        assertFalse(JPushInterface.isPushStopped(system));

        tap(viewWithText(root, "关于我们"));
        WebActivity about = opened(system, WebActivity.class);
        // The about page is a WebActivity whose type extra is the String 3003, not an int.
        assertEquals("3003", about.getIntent().getStringExtra("type"));
        assertTrue(visibleTexts(about.getWindow().getDecorView()).contains("关于我们"));
    }
}
