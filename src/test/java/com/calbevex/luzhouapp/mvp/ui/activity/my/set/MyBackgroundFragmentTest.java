/*
 * Drives the background picker end to end. A small JPEG is written to the shared Pictures
 * directory, BackgroundActivity is built directly, the header image is tapped, and the picker it
 * opens is answered through resultBack. Once the activity finishes, the personal data fetched for
 * the same user must point at an upload on the test server whose bytes begin as a JPEG.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.resultBack;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Environment;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;
import com.huantansheng.easyphotos.filepicker.activity.ImagePickActivityPicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The background: nothing in the app opens BackgroundActivity, so it starts at its launch intent. */
public class MyBackgroundFragmentTest extends LuzhouTest {

    @Test
    public void picksBackgroundWhichTheServerKeepsAsAnImage() throws IOException {
        // logIn returns the uid that the personal-data query at the end asks about.
        String uid = logIn("13611003902");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The file is named after the phone number, and 16 by 9 pixels at quality 90 keeps it
        // tiny.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "bg-13611003902.jpg"))) {
            Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        BackgroundActivity activity = Robolectric.buildActivity(BackgroundActivity.class).setup().visible().get();
        waitFor("the header to pick from", () -> activity.findViewById(R.id.iv_cover) != null);
        tap(activity.findViewById(R.id.iv_cover));
        resultBack(activity, opened(activity, ImagePickActivityPicker.class));
        // Finishing is the only sign of a saved background the test waits on, and the server is
        // queried only after it.
        waitFor("the saved background", activity::isFinishing);

        String url = RetrofitHelper.getRetrofit().create(IMy.class).requestGetPersonalData(uid).toBlocking().first()
                .getData().getBackground();
        // The URL itself is the failure message, so a wrong answer shows what came back.
        assertTrue(url, url.startsWith(server().baseUrl() + "upload/"));
        try (InputStream in = new URL(url).openStream()) {
            // 0xFF then 0xD8 are the first two bytes of any JPEG file, so the stored upload is
            // still the compressed picture.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
