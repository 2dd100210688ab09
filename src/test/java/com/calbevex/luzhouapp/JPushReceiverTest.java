/*
 * Tests JPushReceiver through Robolectric. One test logs in a user, calls getFocus on the server
 * for a second user and the first, opens MainActivity, then sends notification-opened broadcasts
 * and checks which screen starts. The other test calls onReceive directly with other actions and
 * checks that nothing starts.
 */
package com.calbevex.luzhouapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.calbevex.luzhouapp.mvp.model.api.ICommonApi;
import com.calbevex.luzhouapp.mvp.ui.activity.MainActivity;
import com.calbevex.luzhouapp.mvp.ui.activity.my.message.MyMessageActivity;
import com.calbevex.luzhouapp.mvp.ui.utils.RetrofitHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification opens the message list with the notification's extras. */
public class JPushReceiverTest extends LuzhouTest {

    @Test
    public void tappedNotificationOpensTheMessages() {
        String uid = logIn("13616000051");
        String fan = registerUser("13616000052", "abc123");
        // Blocking until the server answers makes sure the getFocus result is stored before the
        // message screen loads.
        RetrofitHelper.getRetrofit().create(ICommonApi.class).getFocus(fan, uid, 1).toBlocking().first();
        Robolectric.buildActivity(MainActivity.class).setup().visible();
        Application app = RuntimeEnvironment.getApplication();
        // Drops the activities that login and MainActivity started, so the next read sees only
        // what the broadcast starts.
        shadowOf(app).clearNextStartedActivities();

        // A tap the SDK reports without extras opens nothing.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        // The condition already holds, so this runs the main looper once, which delivers the
        // broadcast.
        waitFor("the broadcast", () -> true);
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7).putExtra("cn.jpush.android.ALERT", "有人关注了你"));
        waitFor("the broadcast", () -> true);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("有人关注了你", opened.getStringExtra("cn.jpush.android.ALERT"));
        // Built from the started intent, so the screen receives the notification's extras.
        View root = Robolectric.buildActivity(MyMessageActivity.class, opened).setup().visible().get().getWindow().getDecorView();
        // The list comes from the server on another thread, so this waits until the message shows.
        waitFor("the follow message", () -> visibleTexts(root).contains("关注了你"));
    }

    /** The SDK's other broadcasts and MyReceiver only log: no screen opens. */
    @Test
    public void otherBroadcastsOpenNothing() {
        Application app = RuntimeEnvironment.getApplication();
        new JPushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.CONNECTION")
                .putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
        new JPushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK")
                .putExtra("cn.jpush.android.EXTRA", "{\"id\":\"1\"}"));
        new JPushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("k", "v"));
        new MyReceiver().onReceive(app, new Intent().putExtra("money", "5"));
        // Null means none of the four calls started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
