/*
 * Holds one feed entry that Gson builds from JSON, where each annotated field names the key it
 * binds to, and lets a BaseRecyclerViewAdapterHelper multi-type adapter pick a layout through
 * getItemType. The entry can also pass between Android components as a Parcelable: writeToParcel
 * and the Parcel constructor move id, picture, title, name, content, itemType, source, favour,
 * commentCount and time in one fixed order, and CREATOR rebuilds entries from that stream. Picture
 * and Favour are nested holders for a picture URL and a count string.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeItem implements MultiItemEntity, Parcelable {
    /**
     * Reads from either the tiaomu_id or the uid key, but Gson always writes it back out as
     * tiaomu_id.
     */
    @Expose
    @SerializedName(value = "tiaomu_id", alternate = {"uid"})
    public String id;
    @Expose
    @SerializedName("picture")
    public List<Picture> picture;
    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName(value = "url_Tag")
    public int urlTag;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("content")
    public String content;
    /**
     * This is a boxed Integer, so an absent or null muban_Tag stays null rather than 0, and the
     * parcel code uses writeValue/readValue so that null survives the round trip.
     */
    @Expose
    @SerializedName("muban_Tag")
    public Integer itemType;
    @Expose
    @SerializedName("laiyuan")
    public String source;
    @Expose
    @SerializedName("dianzan_count")
    public int favour;
    @Expose
    @SerializedName("pinglun_count")
    public int commentCount;
    @Expose
    @SerializedName("time")
    public String time;
    @Expose
    @SerializedName("guangjie_fenlei_Tag")
    public int commodityType;
    @Expose
    @SerializedName("fenlei_Tag")
    public int adType;


    @Override
    public String toString() {
        return "HomeItem{" +
                "id='" + id + '\'' +
                ", picture=" + picture +
                ", title='" + title + '\'' +
                ", urlTag='" + urlTag + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", itemType=" + itemType +
                ", source=" + source +
                ", favour=" + favour +
                ", commentCount=" + commentCount +
                ", time=" + time +
                '}';
    }

    public HomeItem() {
    }

    /**
     * This is Serializable rather than Parcelable, so Parcel.writeList stores each element through
     * Java serialization, and readList needs Picture's class loader to restore it.
     */
    public static class Picture implements Serializable {
        @Expose
        @SerializedName("picture_url")
        public String url;
    }

    /**
     * Parcels its single count string, and the Parcel constructor reads back exactly what
     * writeToParcel wrote.
     */
    public static class Favour implements Parcelable {
        @Expose
        @SerializedName("dianzan_count")
        public String count;

        public Favour() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.count);
        }

        protected Favour(Parcel in) {
            this.count = in.readString();
        }

        public static final Creator<Favour> CREATOR = new Creator<Favour>() {
            public Favour createFromParcel(Parcel source) {
                return new Favour(source);
            }

            public Favour[] newArray(int size) {
                return new Favour[size];
            }
        };
    }

    // Templates 1 and 2 are picked by the picture count; other templates map directly
    @Override
    public int getItemType() {
        // For example, itemType 1 or 2 with three pictures gives layout 1, with one or two
        // pictures gives layout 2, and itemType 4 returns 4 unchanged.
        if (itemType==2||itemType==1){
            if (picture.size()==3){
                return 1;
            }else {
                return 2;
            }
        }
        return itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // HomeItem(Parcel) reads these fields back one by one in this same order, so adding or
        // moving a write here without the matching read there shifts every later value.
        dest.writeString(this.id);
        dest.writeList(this.picture);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.content);
        dest.writeValue(this.itemType);
        dest.writeString(this.source);
        dest.writeInt(this.favour);
        // writeValue boxes commentCount, which is why the reader casts readValue back to Integer.
        dest.writeValue(this.commentCount);
        dest.writeString(this.time);
    }

    protected HomeItem(Parcel in) {
        this.id = in.readString();
        // readList appends into an existing list, so a fresh ArrayList must exist before reading.
        this.picture = new ArrayList<Picture>();
        in.readList(this.picture, Picture.class.getClassLoader());
        this.title = in.readString();
        this.name = in.readString();
        this.content = in.readString();
        this.itemType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.source = in.readString();
        this.favour = in.readInt();
        this.commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.time = in.readString();
    }

    /**
     * Android uses this to rebuild single entries and arrays from a Parcel, for example from an
     * Intent extra or a Bundle.
     */
    public static final Creator<HomeItem> CREATOR = new Creator<HomeItem>() {
        @Override
        public HomeItem createFromParcel(Parcel source) {
            return new HomeItem(source);
        }

        @Override
        public HomeItem[] newArray(int size) {
            return new HomeItem[size];
        }
    };
}
