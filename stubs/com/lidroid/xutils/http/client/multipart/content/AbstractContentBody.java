// Stand-in for xUtils 2 (com.lidroid.xutils): the members this app calls.
package com.lidroid.xutils.http.client.multipart.content;

import com.lidroid.xutils.http.client.multipart.MultipartEntity;

import java.io.IOException;
import java.io.OutputStream;

/** One part of a multipart upload. */
public abstract class AbstractContentBody {

    private final String mimeType;

    protected MultipartEntity.CallBackInfo callBackInfo = new MultipartEntity.CallBackInfo();

    public AbstractContentBody(String mimeType) {
        if (mimeType == null) {
            throw new IllegalArgumentException("MIME type may not be null");
        }
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public abstract String getFilename();

    public abstract void writeTo(OutputStream out) throws IOException;

    public abstract long getContentLength();

    public abstract String getCharset();

    public abstract String getTransferEncoding();
}
