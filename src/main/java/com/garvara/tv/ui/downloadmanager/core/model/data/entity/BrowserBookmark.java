/*
 * Stores one bookmark row keyed by its URL and lets it travel between screens as a Parcelable.
 */
package com.garvara.tv.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A page the user bookmarked in the download manager's browser, by its URL.
 */
@Entity(tableName = "browser_bookmarks")
public class BrowserBookmark implements Parcelable {

    /**
     * Starts as an empty string because the key column can't be null; saving two bookmarks with
     * the same url keeps only one row.
     */
    @PrimaryKey
    @NonNull
    public String url = "";

    public String name;

    public BrowserBookmark() {
    }

    @Ignore
    public BrowserBookmark(BrowserBookmark bookmark) {
        // A field copy: setting the copy's url or name leaves the original's fields as they were.
        this.url = bookmark.url;
        this.name = bookmark.name;
    }

    @Ignore
    protected BrowserBookmark(Parcel in) {
        // Fields are read back in the order writeToParcel wrote them.
        url = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel in) {
            return new BrowserBookmark(in);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
