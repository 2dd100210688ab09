/*
 * Follows real-name certification end to end, with the server deciding the outcome. One test fills
 * the form and adds a picture from the picker. It submits through two dialogs, lets the server
 * approve, and checks 认证完成 and the VIP mark on the My tab. The other walks the states through
 * StartRenzhengActivity: none, submitted through the API, then refused. state reads the server's
 * renzhengTag, and text reads a TextView of an activity as a String.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import static com.calbevex.luzhouapp.UserSteps.dialogWith;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.resultBack;
import static com.calbevex.luzhouapp.UserSteps.settingsIcon;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Real-name certification from settings (提交 stays off until a picture is added), then the server approves it. */
public class MyApproveActivityTest extends LuzhouTest {

    @Test
    public void submitsCertificationAndShowsApproval() throws IOException {
        String uid = logIn("13611004001");
        // The storage permission and the JPEG in the pictures folder let the picker return a
        // photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "idcard-13611004001.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MainActivity main = myTab();
        tap(settingsIcon(main));
        MySetAcitivity set = opened(main, MySetAcitivity.class);
        tap(viewWithText(set.getWindow().getDecorView(), "实名认证"));
        MyApproveActivity approve = opened(set, MyApproveActivity.class);
        waitFor("the state with none yet", () -> "未认证".equals(text(approve, R.id.tv_renzheng)));
        ((EditText) approve.findViewById(R.id.ev_top)).setText("张三");
        ((EditText) approve.findViewById(R.id.ev_bottom)).setText("510500199001011234");
        ((EditText) approve.findViewById(R.id.ev_phonenumber)).setText("13611004001");
        ((EditText) approve.findViewById(R.id.ev_intro)).setText("泸州本地作者");
        // 提交 (tv_release) stays disabled while no picture is added, even with every text field
        // filled.
        assertFalse(approve.findViewById(R.id.tv_release).isEnabled());
        tap(approve.findViewById(R.id.add_layout));
        resultBack(approve, opened(approve, EasyPhotosActivity.class));
        // The button becomes enabled only once the picked picture is ready, so the test waits
        // before tapping it.
        waitFor("the picture to be ready", () -> approve.findViewById(R.id.tv_release).isEnabled());
        tap(approve.findViewById(R.id.tv_release));
        // Submitting asks 确认以此信息认证 first; the next dialog, 提交成功 等待审核, closes the screen when
        // confirmed.
        tap(viewWithText(dialogWith("确认以此信息认证").getWindow().getDecorView(), "确认"));
        tap(dialogWith("提交成功 等待审核").findViewById(R.id.tv_confirm));
        assertTrue(approve.isFinishing());
        // A submitted request reads as renzhengTag 2 on the server.
        assertEquals(2, state(uid));

        server().decideCertification(uid, true);
        View root = set.getWindow().getDecorView();
        // Going through 账号管理 and then 实名认证 again opens StartRenzhengActivity now that a request
        // exists.
        tap(viewWithText(root, "账号管理"));
        waitFor("the account page", () -> viewWithText(root, "退出登录") != null);
        tap(viewWithText(root, "实名认证"));
        StartRenzhengActivity start = opened(set, StartRenzhengActivity.class);
        waitFor("认证完成", () -> "认证完成".equals(text(start, R.id.tv_top)));
        main = myTab();
        // With the approval, the freshly opened My tab shows iv_vip.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip).getVisibility());
    }

    /**
     * Reads renzhengTag for the user; these tests expect 0 before any request, 2 after submitting
     * and 4 after a refusal.
     */
    private static int state(String uid) {
        return RetrofitHelper.getRetrofit().create(IMy.class).requestRenzhengMG(uid, 1).toBlocking().first()
                .getData().getRenzhengTag();
    }

    private static String text(android.app.Activity a, int id) {
        // String.valueOf turns a null text into the string "null" instead of throwing.
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** None yet reads 未认证 with 申请; a submitted request reads 正在审核 with no button; a refused one 请修改认证 with 修改. */
    @Test
    public void certificationStatesShowAsTheAppNamesThem() {
        String uid = logIn("13611004002");
        StartRenzhengActivity start = Robolectric.buildActivity(StartRenzhengActivity.class).setup().visible().get();
        waitFor("未认证", () -> "未认证".equals(text(start, R.id.tv_top)));
        assertEquals("申请", text(start, R.id.tv_release));
        assertEquals(0, state(uid));

        // The request goes straight through requestApprove with a null picture argument; code
        // "0000" marks it accepted.
        assertEquals("0000", RetrofitHelper.getRetrofit().create(IMy.class).requestApprove(uid, null, "510500199001011235",
                "李四", "写泸州", 1, "13611004002", "").toBlocking().first().getCode());
        StartRenzhengActivity pending = Robolectric.buildActivity(StartRenzhengActivity.class).setup().visible().get();
        waitFor("正在审核", () -> "正在审核".equals(text(pending, R.id.tv_top)));
        // While the request is under review, StartRenzhengActivity hides tv_release entirely.
        assertEquals(View.GONE, pending.findViewById(R.id.tv_release).getVisibility());

        server().decideCertification(uid, false);
        StartRenzhengActivity refused = Robolectric.buildActivity(StartRenzhengActivity.class).setup().visible().get();
        waitFor("请修改认证", () -> "请修改认证".equals(text(refused, R.id.tv_top)));
        assertEquals("修改", text(refused, R.id.tv_release));
        assertEquals(4, state(uid));
        // A refused request leaves the My tab without the iv_vip mark.
        assertEquals(View.GONE, myTab().findViewById(R.id.iv_vip).getVisibility());
    }
}
