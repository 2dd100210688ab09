/*
 * Holds one type string that Gson fills from the "type" JSON key and that can be passed between
 * Android components as a Parcelable.
 */
package com.calbevex.luzhouapp.mvp.ui.activity.columns;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ads implements Parcelable {
    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Parcel uses this to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<ads> CREATOR = new Creator<ads>() {
        @Override
        public ads createFromParcel(Parcel source) {
            return new ads(source);
        }

        @Override
        public ads[] newArray(int size) {
            return new ads[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one string is written, and the Parcel constructor must read it back in the same
        // order.
        dest.writeString(this.type);
    }

    public ads() {
    }

    protected ads(Parcel in) {
        this.type = in.readString();
    }
}
