/*
 * Models one store listing that Jackson fills from JSON, ignoring unknown fields, and that Android
 * passes as a Parcelable. The Parcel constructor reads listingId, productId, price and isFree in
 * the order writeToParcel writes them. song takes no part in this, so it is null in a copy rebuilt
 * from a parcel.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A store listing: the product it sells and its price in coins, or free.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ListingV2 implements Parcelable {
    @JsonProperty("listingId")
    public String listingId;

    @JsonProperty("productId")
    public String productId;

    @JsonProperty("price")
    public int price;

    @JsonProperty("isFree")
    public boolean isFree;

    /** The song the listing sells, as the store snapshot names it (not parcelled). */
    @JsonProperty("song")
    public SongV2 song;

    public ListingV2() {
    }

    protected ListingV2(Parcel in) {
        listingId = in.readString();
        productId = in.readString();
        price = in.readInt();
        // Any nonzero byte reads back as true.
        isFree = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(listingId);
        dest.writeString(productId);
        dest.writeInt(price);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isFree ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ListingV2> CREATOR = new Creator<ListingV2>() {
        @Override
        public ListingV2 createFromParcel(Parcel in) {
            return new ListingV2(in);
        }

        @Override
        public ListingV2[] newArray(int size) {
            return new ListingV2[size];
        }
    };
}
