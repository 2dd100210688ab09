/*
 * Models one item as the server sends it, with Gson's @SerializedName mapping each JSON key onto a
 * field, often under a different Java name. Nested types hold its pictures, labels, comments with
 * their replies, and recommendations. To pass between screens it implements Parcelable by writing
 * itself with Java serialization. The whole graph, nested lists included, therefore rides inside
 * the Parcel and is read back as a new copy. Every nested type is Serializable for that reason,
 * and a new field of a non-Serializable type would make parceling fail at runtime.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One item (article, picture set, video, commodity, service, shop …) as its detail screen shows
 * it, with its comments and recommendations. It travels between screens as a Parcelable that
 * carries its serialized form.
 */
public class Detail implements Serializable, Parcelable {

    /**
     * The JSON key tiaomu_id fills id; Recommend reads its id from the same key.
     */
    @SerializedName("tiaomu_id")
    public String id;
    @SerializedName("type")
    public String type;
    /**
     * muban_Tag arrives as a number here, while the ReleaseService publish calls send it as a
     * string; it stays 0 when the key is missing.
     */
    @SerializedName("muban_Tag")
    public int muban_Tag;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("text")
    public String text;
    @SerializedName("picture_text")
    public String picture_text;
    /**
     * picture and content_picture are two separate lists of the same Picture shape, and either
     * stays null when its key is absent.
     */
    @SerializedName("picture")
    public List<Picture> pictures;
    @SerializedName("content_picture")
    public List<Picture> content_pictures;
    /**
     * time is text on the item but a long on comments, replies and recommendations, so the two
     * need converting before any comparison.
     */
    @SerializedName("time")
    public String time;
    @SerializedName("shenhe")
    public String shenhe;

    @SerializedName("releaser_id")
    public String authorId;
    @SerializedName("releaser_name")
    public String authorName;
    @SerializedName("releaser_touxiang")
    public String authorAvatar;
    @SerializedName("releaser_qianming")
    public String authorIntroduction;
    @SerializedName("releaser_sex")
    public String releaseSex;
    @SerializedName("sex")
    public String sex;
    @SerializedName("isRenzheng")
    public boolean isRenzheng;

    /**
     * The counters are ints, so a missing key reads as 0 instead of null.
     */
    @SerializedName("pinglun_count")
    public int commentCount;
    @SerializedName("dianzan_count")
    public int favourCount;
    @SerializedName("yuedu_count")
    public int readCount;
    @SerializedName("dashang_count")
    public int rewardCount;

    @SerializedName("isguanzhu")
    public boolean isCare;
    @SerializedName("isshoucang")
    public boolean isCollect;
    @SerializedName("isdianzan")
    public boolean isFavour;
    /**
     * isCanPinglun is an int, unlike the neighbouring boolean flags, so a JSON true or false here
     * would fail to parse; the same holds for isAttestation.
     */
    @SerializedName("isCanPinglun")
    public int isCanPinglun;

    /**
     * price and freight stay as text; number is parsed into the int repertory, and a non-numeric
     * value there would fail to parse.
     */
    @SerializedName("price")
    public String money;
    @SerializedName("unit")
    public String unit;
    @SerializedName("freight")
    public String freight;
    @SerializedName("number")
    public int repertory;
    @SerializedName("phone")
    public String phone;
    /**
     * Same key that ReleaseService.requestCommodity sends as its guangjie_fenlei_Tag argument.
     */
    @SerializedName("guangjie_fenlei_Tag")
    public int commodityType;

    @SerializedName("dianpu_id")
    public String shopId;
    @SerializedName("dianpu_name")
    public String shopName;
    @SerializedName("dianpu_touxiang")
    public String shopAvatar;
    @SerializedName("dianpu_address")
    public String shopAddress;
    @SerializedName("dianpu_pinglun_count")
    public int shopCommentCount;
    @SerializedName("isAttestation")
    public int isAttestation;

    @SerializedName("haveDianzanHongbao")
    public boolean haveDianzanHongbao;
    @SerializedName("haveFenxiangHongbao")
    public boolean haveFenxiangHongbao;
    @SerializedName("dianzan_hongbao")
    public int favourMoney;
    @SerializedName("fenxiang_hongbao")
    public int shareMonery;
    @SerializedName("tuijian_day")
    public String tuijianday;

    @SerializedName("ad_url")
    public String adUrl;
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("label")
    public List<Label> label;
    @SerializedName("pinglun")
    public List<Comment> comments;
    @SerializedName("tuijian")
    public List<Recommend> recommends;

    /**
     * The public no-arg constructor lets Gson build instances through it, so fields absent from
     * the JSON keep their Java defaults.
     */
    public Detail() {
    }

    /**
     * A service (guangjie_fenlei_Tag 2) rather than a commodity.
     */
    public boolean isServer() {
        // Example: tag 1 gives false, tag 2 gives true, and a missing tag leaves commodityType at
        // 0, which also gives false.
        return commodityType == 2;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object graph through Java serialization; any reachable field that is
        // not Serializable makes Parcel throw a RuntimeException here.
        dest.writeSerializable(this);
    }

    /**
     * Parcelable looks up this public static CREATOR field to rebuild the object from the bytes
     * writeToParcel stored.
     */
    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            // The cast holds because writeToParcel wrote a Detail; a parcel written by another
            // type would throw ClassCastException here.
            return (Detail) in.readSerializable();
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    /**
     * Shared by the item, comments, replies and recommendations, and Serializable so it can travel
     * inside the parceled graph.
     */
    public static class Picture implements Serializable {
        @SerializedName("picture_url")
        public String pictureUrl;
        @SerializedName("str")
        public String str;
    }

    public static class Label implements Serializable {
        @SerializedName("text")
        public String text;
    }

    /**
     * Like count of a comment.
     */
    public static class Favour implements Serializable {
        /**
         * Comment.favour holds this object for the dianzan_count key, whereas Detail and
         * ReplyComment read that same key as a plain int.
         */
        @SerializedName("dianzan_count")
        public int favourCount;
    }

    /**
     * Parcelable in the same way as Detail, so one comment with its replies and pictures can be
     * passed on its own.
     */
    public static class Comment implements Serializable, Parcelable {
        @SerializedName("pinglun_id")
        public String id;
        @SerializedName("type")
        public int type;
        @SerializedName("pingluner_id")
        public String userId;
        @SerializedName("pingluner_name")
        public String userName;
        @SerializedName("pingluner_touxiang")
        public String userAvatar;
        @SerializedName("content")
        public String content;
        @SerializedName("time")
        public long time;
        @SerializedName("picture")
        public List<Picture> picture;
        /**
         * dianzan_count must be a JSON object here because Gson maps it onto Favour; a bare number
         * would fail to parse.
         */
        @SerializedName("dianzan_count")
        public Favour favour;
        @SerializedName("isdianzan")
        public boolean isFavuor;
        @SerializedName("huifu_count")
        public int replyCount;
        @SerializedName("huifu")
        public List<ReplyComment> replys;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Serializes the comment together with its replys list and pictures in a single write.
            dest.writeSerializable(this);
        }

        public static final Creator<Comment> CREATOR = new Creator<Comment>() {
            @Override
            public Comment createFromParcel(Parcel in) {
                return (Comment) in.readSerializable();
            }

            @Override
            public Comment[] newArray(int size) {
                return new Comment[size];
            }
        };
    }

    /**
     * It has no Parcelable support of its own and crosses screens inside the serialized form of
     * its Comment or Detail.
     */
    public static class ReplyComment implements Serializable {
        @SerializedName("huifu_id")
        public String id;
        @SerializedName("pinglun_id")
        public String commentId;
        @SerializedName("huifuer_id")
        public String userId;
        @SerializedName("huifuer_name")
        public String userName;
        @SerializedName("huifuer_touxiang")
        public String avatar;
        @SerializedName("pingluner_name")
        public String pinglunerName;
        @SerializedName("huifu_content")
        public String content;
        @SerializedName("be_huifu_content")
        public String contented;
        @SerializedName("isIdentical")
        public boolean isIdentical;
        @SerializedName("time")
        public long time;
        @SerializedName("picture")
        public List<Picture> picture;
        /**
         * dianzan_count is a plain int here, unlike Comment.favour.
         */
        @SerializedName("dianzan_count")
        public int favourCounr;
        @SerializedName("isdianzan")
        public boolean isFavour;
    }

    /**
     * A recommended item whose id uses the same tiaomu_id key as Detail.id, with time as a long.
     */
    public static class Recommend implements Serializable {
        @SerializedName("tiaomu_id")
        public String id;
        @SerializedName("type")
        public String type;
        @SerializedName("title")
        public String title;
        @SerializedName("releaser_name")
        public String name;
        @SerializedName("time")
        public long time;
        @SerializedName("picture")
        public List<Picture> picture;
    }

    /**
     * A user who liked a comment.
     */
    public static class FavourUser implements Serializable {
        /**
         * yonghu_id fills id, the same key BlackListResult reads.
         */
        @SerializedName("yonghu_id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("touxiang")
        public String avatar;
    }
}
