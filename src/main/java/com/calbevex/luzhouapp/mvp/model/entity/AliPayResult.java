/*
 * Copies the three known keys of a payment result map into fields, ignores every other key, and
 * exposes them through getters and toString.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map Alipay's PayTask hands back after a payment attempt: resultStatus ("9000" paid), result
 * and memo.
 */
public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Every key is scanned, and TextUtils.equals tolerates a null key. For example,
        // {resultStatus=9000, extra=x} sets resultStatus to "9000", skips extra, and leaves result
        // and memo null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
