/*
 * Holds a verified link's type, description and url, filled from JSON by field name and passed
 * between Android components as a Parcelable. The parcel constructor reads the three strings in
 * the same order that writeToParcel writes them: type, desc, url.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifiedUrl implements Parcelable {
    @JsonProperty("type")
    public String type;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("url")
    public String url;

    public VerifiedUrl() {
        //for JSON
    }

    public VerifiedUrl(final Parcel in) {
        type = in.readString();
        desc = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as an empty string, so after a parcel round trip it reads back
        // as "" rather than null. equals treats "" and null as different values.
        dest.writeString(type != null ? type : "");
        dest.writeString(desc != null ? desc : "");
        dest.writeString(url != null ? url : "");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final VerifiedUrl that = (VerifiedUrl) o;
        // Objects.equals counts two nulls as equal. hashCode hashes the same three fields, so
        // equal objects get equal hashes.
        return Objects.equals(type, that.type) &&
                Objects.equals(desc, that.desc) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, desc, url);
    }

    public static final Creator<VerifiedUrl> CREATOR = new Creator<VerifiedUrl>() {
        @Override
        public VerifiedUrl createFromParcel(Parcel in) {
            return new VerifiedUrl(in);
        }

        @Override
        public VerifiedUrl[] newArray(int size) {
            return new VerifiedUrl[size];
        }
    };
}
