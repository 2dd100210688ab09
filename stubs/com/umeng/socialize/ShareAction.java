// Stand-in for the Umeng share/login SDK (com.umeng.socialize): the members this app calls; no platform client is present, so nothing is shared or signed in.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/** Shares a web page to one platform; the platform's client is not installed, so it ends in onError. */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;
    private static UMWeb lastShared;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The last page handed to share(), as the platform's client would have got it, or null. */
    public static UMWeb lastShared() {
        return lastShared;
    }

    public void share() {
        lastShared = media;
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                // onResult is never called here, unlike the SDK after a completed share.
                listener.onError(target, new Throwable("2008 " + target + " client is not installed, " + media + " not shared"));
            }
        });
    }
}
