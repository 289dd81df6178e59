/*
 * Carries a download's new url, file name and folder between components as a Parcelable.
 */
package com.garvara.tv.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parts of a download the user may change while it exists: a field left null is kept as it is.
 * Sent to the download service with ACTION_CHANGE_PARAMS.
 */
public class ChangeableParams implements Parcelable {

    public String url;

    public String fileName;

    public Uri dirPath;

    public ChangeableParams() {
    }

    /**
     * Reads in the order writeToParcel writes: url, fileName, dirPath. Changing one order without
     * the other shifts every field.
     */
    protected ChangeableParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        dirPath = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeParcelable(dirPath, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            return new ChangeableParams(in);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
