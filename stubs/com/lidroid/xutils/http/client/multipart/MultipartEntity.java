// Stand-in for xUtils 2 (com.lidroid.xutils): the members this app calls.
package com.lidroid.xutils.http.client.multipart;

import com.lidroid.xutils.http.callback.RequestCallBack;

/** Of the multipart upload, only the progress record its content bodies write to. */
public class MultipartEntity {

    private MultipartEntity() {
    }

    /** How far an upload has got; each write tells the callback, if there is one. */
    public static class CallBackInfo {

        public RequestCallBack<?> callBack;
        public long totalLength;
        public long pos;

        /** Reports the progress; false would mean the upload was cancelled, which never happens here. */
        public boolean doCallBack(boolean forceUpdateUI) {
            if (callBack != null) {
                callBack.onLoading(totalLength, pos, true);
            }
            return true;
        }
    }
}
