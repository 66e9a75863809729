/*
 * Holds one track's account icon and creation time, filled from JSON by Jackson and carried
 * between Android components as a Parcel, with two tracks counted equal when their icons' handles
 * are equal.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The track object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Track implements Parcelable {
    @JsonProperty("accountIcon")
    public AccountIcon accountIcon;

    @JsonProperty("createdAt")
    public long createdAt;

    public Track() {}

    public Track(Parcel in) {
        // The AccountIcon class loader is passed so the nested Parcelable can be rebuilt; this
        // read stays first to match writeToParcel.
        accountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        createdAt = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(accountIcon, 0);
        out.writeLong(createdAt);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only accountIcon.handle, so createdAt is ignored; both tracks need a non-null
        // accountIcon and handle, and hashCode hashes the same value to stay consistent.
        if (obj instanceof Track && ((Track)obj).accountIcon.handle.equals(this.accountIcon.handle)){
            return true;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        return this.accountIcon.handle.hashCode();
    }

    public static final Creator<Track> CREATOR = new Creator() {
        @Override
        public Track createFromParcel(Parcel in) {
            return new Track(in);
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
