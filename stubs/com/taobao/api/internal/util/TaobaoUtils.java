// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.util;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TaobaoUtils {

    public static final String SIGN_METHOD_MD5 = "md5";
    public static final String SIGN_METHOD_HMAC = "hmac";

    private TaobaoUtils() {
    }

    /**
     * Signs the call: every non-empty parameter as key then value, sorted by key, followed by the
     * body; md5 wraps that text in the secret, hmac keys HmacMD5 with it. Upper-case hex.
     */
    public static String signTopRequest(RequestParametersHolder holder, String body, String secret, String signMethod)
            throws IOException {
        Map<String, String> params = holder.getAllParams();
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();
        if (SIGN_METHOD_MD5.equals(signMethod)) {
            query.append(secret);
        }
        for (String key : keys) {
            String value = params.get(key);
            if (!StringUtils.isEmpty(key) && !StringUtils.isEmpty(value)) {
                query.append(key).append(value);
            }
        }
        if (body != null) {
            query.append(body);
        }
        byte[] digest;
        try {
            if (SIGN_METHOD_HMAC.equals(signMethod)) {
                Mac mac = Mac.getInstance("HmacMD5");
                mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacMD5"));
                digest = mac.doFinal(query.toString().getBytes("UTF-8"));
            } else {
                query.append(secret);
                digest = MessageDigest.getInstance("MD5").digest(query.toString().getBytes("UTF-8"));
            }
        } catch (GeneralSecurityException e) {
            throw new IOException(e.toString());
        }
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sign.append('0');
            }
            sign.append(hex.toUpperCase());
        }
        return sign.toString();
    }
}
