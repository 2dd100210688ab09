// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public final class WebUtils {

    private static final String TAG = "WebUtils";
    private static final String DEFAULT_CHARSET = "UTF-8";

    private static volatile boolean debugEnabled;

    private WebUtils() {
    }

    /** When on, each request and its answer are logged. */
    public static void setDebugEnabled(boolean debugEnabled) {
        WebUtils.debugEnabled = debugEnabled;
    }

    /** "k1=v1&k2=v2", each part URL-encoded; empty keys and values are left out. */
    public static String buildQuery(Map<String, String> params, String charset) throws IOException {
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (StringUtils.isEmpty(entry.getKey()) || StringUtils.isEmpty(entry.getValue())) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), charset));
        }
        return query.toString();
    }

    /** Appends the non-empty queries to the url, after "?" or "&" as the url needs. */
    public static String buildRequestUrl(String url, String... queries) {
        StringBuilder result = new StringBuilder(url);
        boolean hasQuery = url.contains("?");
        boolean hasPrepend = url.endsWith("?") || url.endsWith("&");
        for (String query : queries) {
            if (StringUtils.isEmpty(query)) {
                continue;
            }
            if (!hasPrepend) {
                result.append(hasQuery ? '&' : '?');
                hasQuery = true;
            }
            result.append(query);
            hasPrepend = false;
        }
        return result.toString();
    }

    /** Posts the body and returns the answer as text; an HTTP error status is an IOException. */
    public static String doPost(String url, String ctype, byte[] content, int connectTimeout, int readTimeout,
            Map<String, String> headerMap) throws IOException {
        if (debugEnabled) {
            Log.d(TAG, "POST " + url + " " + new String(content, DEFAULT_CHARSET));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestProperty("Content-Type", ctype);
            if (headerMap != null) {
                for (Map.Entry<String, String> header : headerMap.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            OutputStream out = conn.getOutputStream();
            try {
                out.write(content);
            } finally {
                out.close();
            }
            int status = conn.getResponseCode();
            // Any status of 400 or more throws here with only the status and reason phrase. The
            // SDK's WebUtils reads the error stream instead and, when it holds text, throws with
            // that text.
            if (status >= 400) {
                throw new IOException(status + " " + conn.getResponseMessage());
            }
            InputStream in = conn.getInputStream();
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            String response;
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                response = bytes.toString(charset(conn.getContentType()));
            } finally {
                in.close();
            }
            if (debugEnabled) {
                Log.d(TAG, "answer " + response);
            }
            return response;
        } finally {
            conn.disconnect();
        }
    }

    private static String charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=") && part.length() > 8) {
                    return part.substring(8).trim();
                }
            }
        }
        return DEFAULT_CHARSET;
    }
}
