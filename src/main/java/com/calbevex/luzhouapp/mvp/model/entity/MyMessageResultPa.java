/*
 * Holds one message entry and makes it Parcelable so it can be carried in an Android Bundle or
 * Intent. Most fields are plain strings and ints, time is a boxed Long, and the Gson-annotated
 * pinglun_content holds a nested Detail.Comment. The protected Parcel constructor and
 * writeToParcel must handle the same fields in the same order. CREATOR is the hook the platform
 * uses to rebuild instances from a Parcel.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyMessageResultPa implements Parcelable {
    private String content;
    private int isread;
    private String message;// 通知内容
    private int message_watch;// 是否查看，是否给评论加上小红点
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    private String picture;// 图片地址
    private String releaser_id;// 发布者id
    private String releaser_name;// 发布者姓名
    private String releaser_touxiang;// 发布者头像
    /**
     * Written and read by the parcel code even though no accessor in this class exposes it, so
     * whatever value it holds is kept across parceling.
     */
    private String releaser_qianming;
    private String tiaomu_id;
    /**
     * Boxed Long so that writeValue/readValue can carry a null through a parcel; getTime/setTime
     * still expose a primitive long.
     */
    private Long time;
    private String title;

    public String getReleaserId() {
        return releaser_id;
    }

    public void setReleaser_id(String releaser_id) {
        this.releaser_id = releaser_id;
    }

    public String getReleaserName() {
        return releaser_name;
    }

    public void setReleaser_name(String releaser_name) {
        this.releaser_name = releaser_name;
    }

    public String getReleaserTouxiang() {
        return releaser_touxiang;
    }

    public void setReleaser_touxiang(String releaser_touxiang) {
        this.releaser_touxiang = releaser_touxiang;
    }

    public String getTiaomuId() {
        return tiaomu_id;
    }

    public void setTiaomu_id(String tiaomu_id) {
        this.tiaomu_id = tiaomu_id;
    }


    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getMessage_watch() {
        return message_watch;
    }

    public void setMessage_watch(int message_watch) {
        this.message_watch = message_watch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    // mapped from the "jump_url" key
    @SerializedName(value = "jump_url")
    @Expose
    public Detail.Comment pinglun_content;

    public MyMessageResultPa() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * inserting, removing or reordering a line on one side only shifts every later value into the
     * wrong field or type.
     */
    protected MyMessageResultPa(android.os.Parcel in) {
        content = in.readString();
        isread = in.readInt();
        message = in.readString();
        message_watch = in.readInt();
        picture = in.readString();
        releaser_id = in.readString();
        releaser_name = in.readString();
        releaser_touxiang = in.readString();
        releaser_qianming = in.readString();
        tiaomu_id = in.readString();
        // readValue returns Object, hence the cast; a null written by writeValue comes back as
        // null.
        time = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        type = in.readString();
        uid = in.readString();
        // Detail.Comment must be Parcelable for this pair to compile; its class loader is passed
        // so the nested type can be resolved when unparceling.
        pinglun_content = (Detail.Comment) in.readParcelable(Detail.Comment.class.getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(isread);
        dest.writeString(message);
        dest.writeInt(message_watch);
        dest.writeString(picture);
        dest.writeString(releaser_id);
        dest.writeString(releaser_name);
        dest.writeString(releaser_touxiang);
        dest.writeString(releaser_qianming);
        dest.writeString(tiaomu_id);
        // writeValue rather than writeLong because time is a Long that may be null; writeValue
        // tags the type so readValue can restore it.
        dest.writeValue(time);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(uid);
        dest.writeParcelable(pinglun_content, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final android.os.Parcelable.Creator<MyMessageResultPa> CREATOR = new android.os.Parcelable.Creator<MyMessageResultPa>() {
        @Override
        public MyMessageResultPa createFromParcel(android.os.Parcel in) {
            return new MyMessageResultPa(in);
        }

        @Override
        public MyMessageResultPa[] newArray(int size) {
            return new MyMessageResultPa[size];
        }
    };
}
