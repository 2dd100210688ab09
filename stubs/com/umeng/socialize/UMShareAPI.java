// Stand-in for the Umeng share/login SDK (com.umeng.socialize): the members this app calls; no platform client is present, so nothing is shared or signed in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Third-party sign-in. With no platform client, getPlatformInfo answers as a user who cancelled,
 * unless a profile was handed in with {@link #setPlatformProfile} (tests do this).
 */
public class UMShareAPI {

    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> PROFILES = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored, while the Umeng SDK uses it to set itself up on the first call.
     */
    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The profile (uid/openid/unionid, name, iconurl, gender …) that sign-in on the platform returns; null clears it. */
    public static synchronized void setPlatformProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            PROFILES.remove(platform);
        } else {
            PROFILES.put(platform, new HashMap<>(profile));
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> profile;
        synchronized (UMShareAPI.class) {
            profile = PROFILES.containsKey(platform) ? new HashMap<>(PROFILES.get(platform)) : null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (profile == null) {
                    listener.onCancel(platform, ACTION_GET_PROFILE);
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, profile);
                }
            }
        });
    }

    /** Drops the app's authorization on the platform; there is none to keep, so it always succeeds. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    /** The platform clients would answer here; there are none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
