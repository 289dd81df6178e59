/*
 * Person model that Gson fills through the @SerializedName keys and that Parcelable lets travel in
 * an Intent or Bundle. Parceling covers the seven scalar fields only; castList is read from a page
 * reply that reuses this class as its wrapper.
 */
package com.garvara.tv.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member or crew person: name, picture and the details page fields. gender 1 is female.
 */
public class Cast implements Parcelable {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("profile_path")
    @Expose
    public String profilePath;

    @SerializedName("biography")
    @Expose
    public String biography;

    @SerializedName("birthday")
    @Expose
    public String birthday;

    /**
     * An int, so a reply without gender gives 0.
     */
    @SerializedName("gender")
    @Expose
    public int gender;

    /**
     * Also an int; 0 when the reply leaves it out.
     */
    @SerializedName("views")
    @Expose
    public int views;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }

    public Cast() {
    }

    /**
     * Reads in writeToParcel's order: id, name, profilePath, biography, birthday, gender, views. A
     * field added to one side but not the other shifts every later read onto the wrong value.
     */
    protected Cast(Parcel in) {
        id = in.readInt();
        name = in.readString();
        profilePath = in.readString();
        biography = in.readString();
        birthday = in.readString();
        gender = in.readInt();
        views = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(profilePath);
        dest.writeString(biography);
        dest.writeString(birthday);
        dest.writeInt(gender);
        dest.writeInt(views);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Cast objects and arrays from
     * a Parcel.
     */
    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    /**
     * A title's cast list comes as one page of casts (genres/{title}/all): the page's "data".
     * Not parcelled.
     */
    @SerializedName("data")
    @Expose
    public List<Cast> castList;

    public List<Cast> getCastList() {
        return castList;
    }
}
