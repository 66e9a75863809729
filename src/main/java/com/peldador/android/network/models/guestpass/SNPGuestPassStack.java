/*
 * A guest pass stack that adds a key, a give-by time and a remaining count to the base pass. Its
 * public fields are bound from JSON and written to the parcel after the base fields, in the order
 * key, giveBy, remainingCount.
 */
package com.peldador.android.network.models.guestpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SNPGuestPassStack extends GuestPass {
    public static final Creator<SNPGuestPassStack> CREATOR = new Creator<SNPGuestPassStack>() {
        @Override
        public SNPGuestPassStack createFromParcel(Parcel in) {
            return new SNPGuestPassStack(in);
        }

        @Override
        public SNPGuestPassStack[] newArray(int size) {
            return new SNPGuestPassStack[size];
        }
    };
    @JsonProperty("gpsKey")
    public String gpsKey;
    @JsonProperty("giveBy")
    public long giveBy;
    @JsonProperty("remainingCount")
    public long remainingCount;

    public SNPGuestPassStack() {
    }

    protected SNPGuestPassStack(Parcel in) {
        // The base fields come first here and in writeToParcel, and both sides must keep the same
        // order.
        super(in);
        gpsKey = in.readString();
        giveBy = in.readLong();
        remainingCount = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gpsKey);
        dest.writeLong(giveBy);
        dest.writeLong(remainingCount);
    }
}
