/*
 * Carries the file manager's start settings between screens as a Parcelable. The fields are
 * written and read in one fixed order, and CREATOR rebuilds the object from a Parcel.
 */
package com.garvara.tv.ui.downloadmanager.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the file manager opens: the folder it starts in, the file name and MIME type offered when
 * saving, and showMode (0 picks a file to open, 1 picks a folder, 2 picks where to save a file).
 */
public class FileManagerConfig implements Parcelable {

    public String initialPath;

    public String fileName;

    public String mimeType;

    public int showMode;

    /**
     * mimeType is left null here; callers set the field when they need it.
     */
    public FileManagerConfig(String initialPath, String fileName, int showMode) {
        this.initialPath = initialPath;
        this.fileName = fileName;
        this.showMode = showMode;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so adding a field means changing both
     * together.
     */
    protected FileManagerConfig(Parcel in) {
        initialPath = in.readString();
        fileName = in.readString();
        mimeType = in.readString();
        showMode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(initialPath);
        dest.writeString(fileName);
        dest.writeString(mimeType);
        dest.writeInt(showMode);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried.
        return 0;
    }

    public static final Creator<FileManagerConfig> CREATOR = new Creator<FileManagerConfig>() {
        @Override
        public FileManagerConfig createFromParcel(Parcel in) {
            return new FileManagerConfig(in);
        }

        @Override
        public FileManagerConfig[] newArray(int size) {
            return new FileManagerConfig[size];
        }
    };
}
