/*
 * Pairs a gift icon with a count, both read from JSON, and carries them through a Parcel by
 * writing the icon then the count; the Parcel constructor reads them back in that order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.models.socialgifting.GiftIcon;

/**
 * Gift icon class representing the gift icon details and a count for that icon
 */
public class AggregateGiftIcon
    implements Parcelable{

    @JsonProperty
    public GiftIcon giftIcon;

    @JsonProperty
    public int count;

    public AggregateGiftIcon() {
    }

    protected AggregateGiftIcon(Parcel in) {    //for Parcelable
        // The GiftIcon class loader lets readParcelable rebuild the nested icon; a null icon
        // written by writeToParcel reads back as null.
        giftIcon = in.readParcelable(GiftIcon.class.getClassLoader());
        count = in.readInt();
    }

    public static final Creator<AggregateGiftIcon> CREATOR = new Creator<AggregateGiftIcon>() {
        @Override
        public AggregateGiftIcon createFromParcel(Parcel in) {
            return new AggregateGiftIcon(in);
        }

        @Override
        public AggregateGiftIcon[] newArray(int size) {
            return new AggregateGiftIcon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {  //for Parcelable
        dest.writeParcelable(giftIcon, flags);
        dest.writeInt(count);
    }

}
