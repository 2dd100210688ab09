/*
 * Gson model keyed by toutiao_id that maps JSON keys onto renamed public fields. It holds a list
 * of the nested Picture type, which is the only Parcelable part of the file.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchItem {
    @Expose
    @SerializedName(value = "toutiao_id")
    public String id;

    @Expose
    @SerializedName(value = "title")
    public String title;

    @Expose
    @SerializedName(value = "content")
    public String content;

    /**
     * Picture here resolves to the nested SearchItem.Picture, which shadows the package-level
     * Picture entity of the same name.
     */
    @Expose
    @SerializedName(value = "picture")
    public List<Picture> pictures;

    /**
     * The Java name careCount differs from its JSON key, so a lookup by key must use
     * pinglun_count.
     */
    @Expose
    @SerializedName(value ="pinglun_count")
    public int careCount;

    @Expose
    @SerializedName(value ="muban_Tag")
    public int muban_Tag;

    @Expose
    @SerializedName(value = "laiyuan")
    public String source;

    @Expose
    @SerializedName(value = "name")
    public String name;

    /**
     * Parcelable with a single string. writeToParcel writes pictureUrl, and the Parcel
     * constructor, called by CREATOR, reads it back; SearchItem itself is not Parcelable.
     */
    public static class Picture implements Parcelable{

        @Expose
        @SerializedName(value = "picture_url")
        public String pictureUrl;



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pictureUrl);
        }

        public Picture() {
        }

        protected Picture(Parcel in) {
            this.pictureUrl = in.readString();
        }

        public static final Parcelable.Creator<Picture> CREATOR = new Parcelable.Creator<Picture>() {
            @Override
            public Picture createFromParcel(Parcel source) {
                return new Picture(source);
            }

            @Override
            public Picture[] newArray(int size) {
                return new Picture[size];
            }
        };
    }
}
