/*
 * Opens the login screen from the logged-out My tab and follows its two links into WebActivity.
 * Only the agreement URL is registered with the test server, so the privacy link leads to a
 * WebView that loads about:blank, while the agreement link loads exactly that URL. Each page must
 * still show its title text.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.my.set;

import static com.calbevex.luzhouapp.UserSteps.loggedOut;
import static com.calbevex.luzhouapp.UserSteps.myTab;
import static com.calbevex.luzhouapp.UserSteps.opened;
import static com.calbevex.luzhouapp.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calbevex.luzhouapp.LuzhouTest;
import com.calbevex.luzhouapp.R;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.login.LoginLocalActivity;

import org.junit.Test;

/** The static pages from the login screen's links (the privacy page, which the server holds none of, first). */
public class WebActivityTest extends LuzhouTest {

    @Test
    public void loginLinksShowTheServersPages() {
        String agreement = server().baseUrl() + "pages/agreement-13611.html";
        // Registered before logging out and before any screen opens.
        server().setPage("3002", agreement);
        loggedOut();
        MainActivity main = myTab();
        tap(viewWithText(main.getWindow().getDecorView(), "欢迎登录"));
        LoginLocalActivity login = opened(main, LoginLocalActivity.class);

        tap(login.findViewById(R.id.tv_yszc));
        WebActivity privacy = opened(login, WebActivity.class);
        waitFor("the empty privacy page", () -> "about:blank".equals(loaded(privacy)));
        assertTrue(visibleTexts(privacy.getWindow().getDecorView()).contains("隐私政策"));
        // The privacy page is finished before the second link is tapped, so only the new
        // WebActivity sits over the login screen.
        privacy.finish();

        tap(login.findViewById(R.id.tv_agreement));
        WebActivity page = opened(login, WebActivity.class);
        waitFor("the agreement page", () -> agreement.equals(loaded(page)));
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("使用协议"));
    }

    /**
     * Reads the URL last handed to the web_view WebView through its Robolectric shadow. It is null
     * until something loads, and the callers put the literal or known URL on the left of equals,
     * so the null case just compares false.
     */
    private static String loaded(WebActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }
}
