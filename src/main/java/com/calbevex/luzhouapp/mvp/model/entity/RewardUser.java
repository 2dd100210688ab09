/*
 * Gson model that reads the dashang_list array into payUsers and the single dashang_user object
 * into collectUser. User maps JSON keys onto English field names through @SerializedName. The
 * @Expose marks only matter when the Gson instance is built to exclude unexposed fields.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RewardUser {
    /**
     * Starts empty. Gson runs the implicit no-arg constructor, so a missing dashang_list key
     * leaves an empty list, not null.
     */
    @Expose
    @SerializedName(value = "dashang_list")
    public List<User> payUsers = new ArrayList<>();

    @Expose
    @SerializedName(value = "dashang_user")
    public User collectUser;

    public static class User {
        @Expose
        @SerializedName(value = "touxiang")
        public String avatar;

        @Expose
        @SerializedName(value = "price")
        public String price;

        /**
         * Gson reads either yonghu_id or releaser_id into userId but always writes yonghu_id. If
         * both keys appear, the one later in the JSON wins.
         */
        @Expose
        @SerializedName(value = "yonghu_id" , alternate = "releaser_id")
        public String userId;

        @Expose
        @SerializedName(value = "sex")
        public String sex;

        @Expose
        @SerializedName(value = "name")
        public String name;

        /**
         * A boxed Long, so it stays null when the key is missing, while the boolean isCare falls
         * back to false.
         */
        @Expose
        @SerializedName(value = "time")
        public Long time;

        @Expose
        @SerializedName(value = "isguanzhu")
        public boolean isCare;

        @Expose
        @SerializedName(value = "fenlei_Tag")
        public String type;

        @Expose
        @SerializedName(value = "qianming")
        public String desc;

        @Expose
        @SerializedName(value = "tiaomu_id")
        public String id;


        @Override
        public String toString() {
            return "User{" +
                    "id='" + id + '\'' +
                    ", userId='" + userId + '\'' +
                    ", name='" + name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", desc='" + desc + '\'' +
                    ", price='" + price + '\'' +
                    ", time=" + time +
                    ", isCare=" + isCare +
                    ", type='" + type + '\'' +
                    '}';
        }
    }
}
