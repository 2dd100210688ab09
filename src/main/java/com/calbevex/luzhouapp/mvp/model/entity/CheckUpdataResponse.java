package com.calbevex.luzhouapp.mvp.model.entity;

/**
 * Update check answer: the newest version name and where to download it.
 */
public class CheckUpdataResponse {
    public String code;
    public String msg;
    public CheckData data;

    /**
     * Only "0000" succeeds; a null code counts as a failure.
     */
    public boolean isSuccess() {
        return "0000".equals(code);
    }

    public static class CheckData {
        public String version;
        public String downloadUrl;
    }
}
