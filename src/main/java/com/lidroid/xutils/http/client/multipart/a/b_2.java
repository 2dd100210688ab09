package com.lidroid.xutils.http.client.multipart.a;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Multipart body backed by an in-memory byte array.
 */
public class b_2 extends a_2 {

    private final byte[] bytes;
    private final String fileName;

    public b_2(byte[] bytes, String type, String fileName) {
        super(type);
        // A null array is refused here so that writing and g() can read the length without a
        // check.
        if (bytes == null) {
            throw new IllegalArgumentException("byte[] may not be null");
        } else {
            this.bytes = bytes;
            this.fileName = fileName;
        }
    }

    public b_2(byte[] bytes, String fileName) {
        // Without an explicit type, the part is sent as generic binary data.
        this(bytes, "application/octet-stream", fileName);
    }

    @Override
    public String d() {
        return this.fileName;
    }

    @Override
    public void a(OutputStream out) throws IOException {
        out.write(this.bytes);
        // The progress counter on a grows by the full array length, because the array goes out in
        // a single write.
        a.d += (long) this.bytes.length;
        a.a(false);
    }

    @Override
    public long g() {
        return (long) this.bytes.length;
    }

    @Override
    public String e() {
        // Returns null, so no charset is declared for this part.
        return null;
    }

    @Override
    public String f() {
        // The transfer encoding is always "binary", since raw bytes are written without any
        // encoding.
        return "binary";
    }
}
