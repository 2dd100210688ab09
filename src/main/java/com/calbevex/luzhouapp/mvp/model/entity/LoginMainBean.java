package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

/**
 * Login answer: code, msg and data.result holding the logged-in user's profile.
 */
public class LoginMainBean {
    /**
     * code is a String, so compare it with equals, not ==.
     */
    private String code;
    private String msg;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * A list even though one profile is expected; data and result can be null, so check both
         * before indexing.
         */
        private List<LoginResultBean> result;

        public List<LoginResultBean> getResult() {
            return result;
        }
    }
}
