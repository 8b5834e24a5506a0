// Stand-in for Album 2.1.3 (com.yanzhenjie.album; served, but built on the old support library): one picked file.
package com.yanzhenjie.album;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumFile implements Parcelable {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    private String mPath;
    private int mMediaType = TYPE_IMAGE;
    private long mSize;

    public AlbumFile() {
    }

    protected AlbumFile(Parcel in) {
        mPath = in.readString();
        mMediaType = in.readInt();
        mSize = in.readLong();
    }

    public String getPath() { return mPath; }

    public void setPath(String path) { mPath = path; }

    public int getMediaType() { return mMediaType; }

    public void setMediaType(int mediaType) { mMediaType = mediaType; }

    public long getSize() { return mSize; }

    public void setSize(long size) { mSize = size; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the path, media type and size are written here, whereas the library's AlbumFile
        // also parcels its other fields, such as name, date and thumbnail path.
        dest.writeString(mPath);
        dest.writeInt(mMediaType);
        dest.writeLong(mSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AlbumFile> CREATOR = new Creator<AlbumFile>() {
        @Override
        public AlbumFile createFromParcel(Parcel in) {
            return new AlbumFile(in);
        }

        @Override
        public AlbumFile[] newArray(int size) {
            return new AlbumFile[size];
        }
    };
}
