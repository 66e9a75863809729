/*
 * Parcelable model that Jackson deserialises from JSON and that holds a single videoLength value.
 * The Parcel constructor and writeToParcel read and write that int in the same order. Equality,
 * hashing and toString all rest on videoLength alone.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Ignoring unknown properties means JSON keys other than videoLength are skipped instead of
 * failing deserialisation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExploreIcon implements Parcelable {
    @JsonProperty("videoLength")
    public int videoLength;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the field.
     */
    public ExploreIcon() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExploreIcon that = (ExploreIcon) o;
        // Two instances are equal when their videoLength values match, and hashCode uses the same
        // value to stay consistent.
        return videoLength == that.videoLength;
    }

    protected ExploreIcon(Parcel in) {
        // Must read fields in the same order writeToParcel writes them.
        videoLength = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(videoLength);
    }

    @Override
    public String toString() {
        return "ExploreIcon{" +
                "videoLength=" + videoLength +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(videoLength);
    }

    /**
     * Parcelable requires a static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ExploreIcon> CREATOR = new Creator<ExploreIcon>() {
        @Override
        public ExploreIcon createFromParcel(Parcel in) {
            return new ExploreIcon(in);
        }

        @Override
        public ExploreIcon[] newArray(int size) {
            return new ExploreIcon[size];
        }
    };
}
