/*
 * Holds a price amount and a VIP-only flag that Jackson fills from JSON, and lets Android pass it
 * between components as a Parcelable through writeToParcel and the static CREATOR.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys in the JSON that match no field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Price implements Parcelable {
    @JsonProperty("vipOnly")
    public boolean vipOnly;

    @JsonProperty("price")
    public int price;

    public Price() {}

    protected Price(Parcel in) {
        vipOnly = in.readByte() != 0x00;
        price = in.readInt();
    }

    @Override
    public String toString() {
        return "Price [vipOnly=" + vipOnly +  ", price=" + price +  "]";
    }

    // Standard Parcelable and Parcelable.Creator static objects
    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel in, int flags) {
        in.writeInt(vipOnly ? 1 : 0);
        in.writeInt(price);
    }

    /**
     * Android uses this static creator to rebuild Price objects from a Parcel.
     */
    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };

}
