/*
 * Gson mapping for a user record, nested inside an otherwise empty Favour class; each field is
 * marked @Expose and bound to a JSON key by @SerializedName.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Favour {

    /**
     * Non-static inner class, so Java code that creates a User needs an enclosing Favour instance.
     */
    public class User {
        @Expose
        @SerializedName(value = "yonghu_id")
        public String id;

        @Expose
        @SerializedName(value = "touxiang")
        public String avatarUri;

        @Expose
        @SerializedName(value = "name")
        public String name;

        @Expose
        @SerializedName(value = "qianming")
        public String mome;
        /**
         * When isguanzhu is absent from the JSON, this field stays false.
         */
        @Expose
        @SerializedName(value = "isguanzhu")
        public boolean isCare;

        @Override
        public String toString() {
            return "User{" +
                    "id='" + id + '\'' +
                    ", avatarUri='" + avatarUri + '\'' +
                    ", name='" + name + '\'' +
                    ", mome='" + mome + '\'' +
                    ", isCare='" + isCare + '\'' +
                    '}';
        }
    }

}
