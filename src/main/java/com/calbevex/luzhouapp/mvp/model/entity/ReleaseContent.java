/*
 * Parcelable carrier of an input string, an image path, a String named bitmap and width and height
 * ints, all public and unchecked. writeToParcel and the Parcel constructor must agree on order:
 * three strings, then height, then width. CREATOR hands the Parcel to that constructor when
 * Android unparcels.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseContent implements Parcelable {
    public String inputStr;
    public String imagePath;
    public String bitmap;
    public int width;
    public int height;

    @Override
    public String toString() {
        // Labels itself EditData and leaves out width and height.
        return "EditData{" +
                "inputStr='" + inputStr + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", bitmap=" + bitmap +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inputStr);
        dest.writeString(imagePath);
        dest.writeString(bitmap);
        // Height goes before width. Changing the order on only one side would swap the two
        // dimensions on read.
        dest.writeInt(height);
        dest.writeInt(width);
    }

    public ReleaseContent() {
    }

    protected ReleaseContent(Parcel in) {
        // read back in the same order as writeToParcel
        this.inputStr = in.readString();
        this.imagePath = in.readString();
        this.bitmap = in.readString();
        height = in.readInt();
        width = in.readInt();
    }


    public static final Parcelable.Creator<ReleaseContent> CREATOR = new Parcelable.Creator<ReleaseContent>() {
        @Override
        public ReleaseContent createFromParcel(Parcel source) {
            return new ReleaseContent(source);
        }

        @Override
        public ReleaseContent[] newArray(int size) {
            return new ReleaseContent[size];
        }
    };
}
