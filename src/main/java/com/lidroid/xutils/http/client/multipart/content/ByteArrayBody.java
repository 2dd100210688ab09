package com.lidroid.xutils.http.client.multipart.content;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Multipart body backed by an in-memory byte array.
 */
public class ByteArrayBody extends AbstractContentBody {

    /**
     * Kept as given, without a copy, so changes to the array before writing are sent.
     */
    private final byte[] bytes;
    private final String fileName;

    public ByteArrayBody(byte[] bytes, String type, String fileName) {
        super(type);
        // A null array is refused here so that writing and getContentLength() can read the length without a
        // check.
        if (bytes == null) {
            throw new IllegalArgumentException("byte[] may not be null");
        } else {
            this.bytes = bytes;
            this.fileName = fileName;
        }
    }

    public ByteArrayBody(byte[] bytes, String fileName) {
        // Without an explicit type, the part is sent as generic binary data.
        this(bytes, "application/octet-stream", fileName);
    }

    @Override
    public String getFilename() {
        // May be null when the caller passed none.
        return this.fileName;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(this.bytes);
        // The progress counter on callBackInfo grows by the full array length, because the array
        // goes out in a single write.
        callBackInfo.pos += (long) this.bytes.length;
        // Reports once, after the whole array has gone out.
        callBackInfo.doCallBack(false);
    }

    @Override
    public long getContentLength() {
        // Matches exactly what writeTo writes, so a length header built from it agrees with the
        // body.
        return (long) this.bytes.length;
    }

    @Override
    public String getCharset() {
        // Returns null, so no charset is declared for this part.
        return null;
    }

    @Override
    public String getTransferEncoding() {
        // The transfer encoding is always "binary", since raw bytes are written without any
        // encoding.
        return "binary";
    }
}
