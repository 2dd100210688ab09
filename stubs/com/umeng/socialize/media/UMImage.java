// Stand-in for the Umeng share/login SDK (com.umeng.socialize): the members this app calls; no platform client is present, so nothing is shared or signed in.
package com.umeng.socialize.media;

import android.content.Context;

/** A picture to share, given by URL or by drawable resource. */
public class UMImage {

    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    @Override
    public String toString() {
        return url != null ? url : "res:" + resId;
    }
}
