/*
 * Gson model for a subscription plan that is also Parcelable, so a chosen plan can be passed
 * between screens. Price and duration are strings as received, e.g. "30" for a 30-day plan, so
 * they must be parsed before calculating.
 */
package com.garvara.tv.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan as offered on the payment screen: price and duration in days, as text.
 */
public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("price")
    @Expose
    public String price;

    @SerializedName("duration")
    @Expose
    public String duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }

    public Plan() {
    }

    /**
     * Reads id, name, price, duration in exactly the order writeToParcel writes them; changing one
     * order without the other mixes up the values.
     */
    protected Plan(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readString();
        duration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild plans from a Parcel.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}
