/*
 * A gift giver with an account icon, aggregated gifts and a gift count, bound from JSON and
 * parcelable. The parcel holds the icon, then the gift list, then the count, and the Parcel
 * constructor reads them back in that same order.
 */
package com.peldador.android.network.models.socialgifting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.AggregateGiftIcon;

import java.util.ArrayList;

public class GiftGiver implements Parcelable {

    public static final Creator<GiftGiver> CREATOR = new Creator<GiftGiver>() {
        @Override
        public GiftGiver createFromParcel(Parcel in) {
            return new GiftGiver(in);
        }

        @Override
        public GiftGiver[] newArray(int size) {
            return new GiftGiver[size];
        }
    };

    @JsonProperty
    public AccountIcon accountIcon;

    @JsonProperty
    public ArrayList<AggregateGiftIcon> gifts;

    @JsonProperty
    public int giftCnt;

    protected GiftGiver(Parcel in) {
        accountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        // Rebuilds the list with AggregateGiftIcon's CREATOR, the counterpart of writeTypedList
        // below; a list written as null reads back as null.
        gifts = in.createTypedArrayList(AggregateGiftIcon.CREATOR);
        giftCnt = in.readInt();
    }

    public GiftGiver() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(accountIcon, flags);
        dest.writeTypedList(gifts);
        dest.writeInt(giftCnt);
    }
}
