/*
 * Carries the add-download dialog's starting values through a Parcel. The Parcel constructor and
 * writeToParcel walk the fields in one fixed order with matching calls. Changing a field means
 * changing both at the same position, or every later field is read from the wrong bytes.
 */
package com.garvara.tv.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts with: the link, the file name and folder, how to fetch it,
 * and the app's media the file belongs to. A null field takes the dialog's default.
 */
public class AddInitParams implements Parcelable {

    public String url;
    public String fileName;
    /** "0" a movie, "1" an episode. */
    public String type;
    public String userAgent;
    public String referer;
    public String header;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
    public String backdropPath;
    public Uri dirPath;
    /**
     * These fields are boxed so that null can mean "use the dialog's default", which a primitive
     * could not hold.
     */
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        type = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        header = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaBackdrop = in.readString();
        backdropPath = in.readString();
        // writeParcelable and readParcelable carry a null Uri back as null.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // readValue and writeValue tag each value with its type and keep null, which the boxed
        // fields need.
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString pass null strings through unchanged.
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(type);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(header);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaBackdrop);
        dest.writeString(backdropPath);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * The name CREATOR is required, because Android finds this field by reflection to rebuild
     * instances.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
