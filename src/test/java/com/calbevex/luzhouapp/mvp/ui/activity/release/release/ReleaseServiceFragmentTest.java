package com.calbevex.luzhouapp.mvp.ui.activity.release.release;

import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.resultBack;

import android.app.Activity;
import android.content.Intent;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.release.ReleaseContainerActivity;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPicker;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The service release: nothing in the app opens it yet, so it starts at its launch intent (type 204). */
public class ReleaseServiceFragmentTest extends LuzhouTest {

    /** 发布 with a cover but no body yet sends the post with an empty body. */
    @Test
    public void releaseWithCoverAndNoBody() throws IOException {
        ReleaseSayFragmentTest.clearPictures();
        ReleaseSayFragmentTest.picture("j27a.png", 32, 18);
        logIn("13614000024");
        ActivityController<ReleaseContainerActivity> screen = serviceRelease();
        Activity activity = screen.get();
        tap(activity.findViewById(R.id.iv_cover));
        resultBack(activity, opened(activity, ImagePickActivityPicker.class));
        tap(activity.findViewById(R.id.tv_release));
        waitFor("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.pause().stop().destroy(); // its fragment stops listening to the event bus
    }

    /** 发布 before any cover is picked goes to the server, which asks for a cover. */
    @Test
    public void releaseBeforeCoverPicked() {
        logIn("13614000025");
        ActivityController<ReleaseContainerActivity> screen = serviceRelease();
        tap(screen.get().findViewById(R.id.tv_release));
        waitFor("请上传封面图片", () -> "请上传封面图片".equals(ShadowToast.getTextOfLatestToast()));
        screen.pause().stop().destroy();
    }

    private static ActivityController<ReleaseContainerActivity> serviceRelease() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseContainerActivity.class)
                .putExtra(ReleaseContainerActivity.RELEASE_TAB_TYPE, ReleaseContainerActivity.RELEASE_TYPE_SERVICE);
        return Robolectric.buildActivity(ReleaseContainerActivity.class, intent).setup().visible();
    }
}
