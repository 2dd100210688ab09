// Stand-in for the file picker of the EasyPhotos fork (com.huantansheng.easyphotos.filepicker.entity): one picked video, by its file path.
package com.huantansheng.easyphotos.filepicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoFile implements Parcelable {

    /**
     * Only the path is kept and parcelled here, while the library's VideoFile also carries fields
     * such as the name, size and duration.
     */
    private String path;

    public VideoFile() {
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

    public static final Creator<VideoFile> CREATOR = new Creator<VideoFile>() {
        @Override
        public VideoFile createFromParcel(Parcel source) {
            VideoFile file = new VideoFile();
            file.path = source.readString();
            return file;
        }

        @Override
        public VideoFile[] newArray(int size) {
            return new VideoFile[size];
        }
    };
}
