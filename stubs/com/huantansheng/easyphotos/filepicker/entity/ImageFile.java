// Stand-in for the file picker of the EasyPhotos fork (com.huantansheng.easyphotos.filepicker.entity): one picked image, by its file path.
package com.huantansheng.easyphotos.filepicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageFile implements Parcelable {

    /**
     * Only the path is kept and parcelled here, while the library's ImageFile also carries fields
     * such as the name and size.
     */
    private String path;

    public ImageFile() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel source) {
            ImageFile file = new ImageFile();
            file.path = source.readString();
            return file;
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
