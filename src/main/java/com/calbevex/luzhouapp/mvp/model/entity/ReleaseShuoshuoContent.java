/*
 * Parcelable carrier of an input string, an image path, a base64Picture string and width and
 * height ints, all public fields with no checks. Its Parcel layout is the same as
 * ReleaseContent's: three strings, then height, then width. CREATOR rebuilds instances through the
 * protected Parcel constructor.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReleaseShuoshuoContent implements Parcelable {
    public String inputStr;
    public String imagePath;
    public String base64Picture;
    public int width;
    public int height;

    @Override
    public String toString() {
        // Prints base64Picture under the label bitmap and omits width and height, so a log line
        // carries the whole encoded string.
        return "EditData{" +
                "inputStr='" + inputStr + '\'' +
                ", imagePath='" + imagePath + '\'' +
                ", bitmap=" + base64Picture +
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
        dest.writeString(base64Picture);
        // With width 640 and height 480, the ints go out as 480 then 640. The constructor reads
        // its first int into height, so both sides line up only while this order matches.
        dest.writeInt(height);
        dest.writeInt(width);
    }

    public ReleaseShuoshuoContent() {
    }

    protected ReleaseShuoshuoContent(Parcel in) {
        // read back in the same order as writeToParcel
        this.inputStr = in.readString();
        this.imagePath = in.readString();
        this.base64Picture = in.readString();
        height = in.readInt();
        width = in.readInt();
    }


    public static final Parcelable.Creator<ReleaseShuoshuoContent> CREATOR = new Parcelable.Creator<ReleaseShuoshuoContent>() {
        @Override
        public ReleaseShuoshuoContent createFromParcel(Parcel source) {
            return new ReleaseShuoshuoContent(source);
        }

        @Override
        public ReleaseShuoshuoContent[] newArray(int size) {
            return new ReleaseShuoshuoContent[size];
        }
    };
}
