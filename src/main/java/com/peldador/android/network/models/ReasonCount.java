/*
 * Pairs a reason code with its count, bound from JSON by Jackson and carried through Android
 * Parcels; equality and hashing use both fields, so instances work as set members or map keys.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

public class ReasonCount implements Parcelable {

    @JsonProperty("reason")
    public int reason;

    @JsonProperty("count")
    public int count;

    public ReasonCount() {

    }

    /**
     * Reads reason then count, the same order writeToParcel writes them; swapping either side
     * would swap the two values.
     */
    protected ReasonCount(Parcel in) {
        reason = in.readInt();
        count = in.readInt();
    }

    @Override
    public String toString() {
        // Locale.US keeps the digits formatted the same whatever the device locale.
        return String.format(Locale.US, "ReasonCount{reason='%d', count='%d'}", reason, count);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)  {
            return true;
        }

        if (!(o instanceof ReasonCount))  {
            return false;
        }

        ReasonCount reasonCount = (ReasonCount) o;

        return this.reason == reasonCount.reason &&
                this.count == reasonCount.count;
    }

    @Override
    public int hashCode() {
        // Mixes both fields, matching equals: reason 2 and count 5 give 2*31+5 = 67.
        return reason * 31 + count;
    }

    // Standard Parcelable and Parcelable.Creator static objects
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(reason);
        dest.writeInt(count);
    }

    public static final Creator<ReasonCount> CREATOR = new Creator<ReasonCount>() {
        @Override
        public ReasonCount createFromParcel(Parcel in) {
            return new ReasonCount(in);
        }

        @Override
        public ReasonCount[] newArray(int size) {
            return new ReasonCount[size];
        }
    };
}
