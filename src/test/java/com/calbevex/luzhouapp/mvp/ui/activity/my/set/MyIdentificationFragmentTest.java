/*
 * Walks the settings page to the account fragment, changes the nickname through a confirm dialog,
 * then changes the signature, and checks both the server's personal data and the My tab.
 * MyUserFragment is looked up once from the fragment manager and reused, so its view and its
 * lifecycle state show when the account page is back after each edit. The signature is saved only
 * after that reload, so the server must end up holding both new values.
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

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.model.api.my.IMy;
import com.calbevex.luzhouapp.mvp.model.entity.PrivateData;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import java.util.List;

import org.junit.Test;

/**
 * Editing the nickname and then the signature from the account page (a too-short signature
 * first); the account page reloads in between, so the signature keeps the new nickname.
 */
public class MyIdentificationFragmentTest extends LuzhouTest {

    @Test
    public void editsNicknameThenSignature() {
        String uid = logIn("13611003901");
        MainActivity main = myTab();
        tap(settingsIcon(main));
        MySetAcitivity set = opened(main, MySetAcitivity.class);
        View root = set.getWindow().getDecorView();
        tap(viewWithText(root, "账号管理"));
        waitFor("the account page", () -> viewWithText(root, "13611003901") != null);
        // Taken right after the account page shows, while the manager holds it; later steps read
        // its view and its isResumed and isVisible state.
        MyUserFragment account = front(set.getSupportFragmentManager().getFragments(), MyUserFragment.class);

        tap(viewWithText(root, "修改昵称"));
        // The nickname page is detected by its edit field being present in the activity.
        waitFor("the nickname page", () -> set.findViewById(R.id.et_nickname) != null);
        ((EditText) set.findViewById(R.id.et_nickname)).setText("泸州老窖");
        tap(set.findViewById(R.id.tv_save));
        // The account page's login line is blanked while it is covered, so its reload shows.
        ((TextView) account.getView().findViewById(R.id.tv_phoneNumber)).setText("");
        tap(viewWithText(dialogWith("是否修改昵称?").getWindow().getDecorView(), "确认"));
        waitFor("the account page reloaded", () -> viewWithText(root, "13611003901") != null);

        tap(viewWithText(root, "修改个性签名"));
        waitFor("the signature page", () -> set.findViewById(R.id.et_identification) != null);
        EditText signature = set.findViewById(R.id.et_identification);
        signature.setText("酒城");
        // With the two-character signature 酒城 the save button stays disabled. The seven-character
        // text below enables it, so the next tap on save opens the confirm dialog.
        assertFalse(set.findViewById(R.id.tv_save).isEnabled());
        signature.setText("酒城泸州欢迎你");
        tap(set.findViewById(R.id.tv_save));
        tap(viewWithText(dialogWith("是否修改签名?").getWindow().getDecorView(), "确认"));
        // Both checks are needed, since a hidden fragment can still be resumed while the signature
        // page covers it.
        waitFor("the account page after the signature", () -> account.isResumed() && account.isVisible());

        // The server is asked directly with the logged-in uid, so the check does not depend on
        // what the screens show.
        PrivateData data = RetrofitHelper.getRetrofit().create(IMy.class).requestGetPersonalData(uid).toBlocking().first().getData();
        assertEquals("泸州老窖", data.getName());
        assertEquals("酒城泸州欢迎你", data.getQianming());
        // A fresh myTab() call supplies the main screen whose visible texts must include both new
        // values.
        List<String> texts = visibleTexts(myTab().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("泸州老窖") && texts.contains("酒城泸州欢迎你"));
    }

    /**
     * Returns the first fragment in list order that is an instance of type. An empty list or no
     * match throws an AssertionError naming the type, which fails the test.
     */
    private static <T> T front(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }
}
