/*
 * Holds one resource record decoded from JSON by Jackson and passes it between Android components
 * as a Parcelable. The Parcel constructor reads fields in the same order writeToParcel writes
 * them: four strings, id, contentType, then size.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped, so extra fields in a response do not make decoding fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceV2 implements Parcelable {

    @JsonProperty("instrument")
    public String instrument;
    @JsonProperty("role")
    public String role;
    @JsonProperty("url")
    public String url;
    @JsonProperty("uid")
    public String uid;
    @JsonProperty("id")
    public long id;
    @JsonProperty("contentType")
    public String contentType;
    @JsonProperty("size")
    public long size;

    public ResourceV2() {}

    /**
     * Reads must follow the sequence writeToParcel uses; swapping two reads would put a value into
     * the wrong field or misread a long as string data.
     */
    public ResourceV2(Parcel in) {
        instrument = in.readString();
        role = in.readString();
        url = in.readString();
        uid = in.readString();
        id = in.readLong();
        contentType = in.readString();
        size = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as empty strings, so a missing instrument, role, url, uid or
        // contentType comes back as "" rather than null after a round trip.
        dest.writeString(instrument != null ? instrument : "");
        dest.writeString(role != null ? role : "");
        dest.writeString(url != null ? url : "");
        dest.writeString(uid != null ? uid : "");
        dest.writeLong(id);
        dest.writeString(contentType != null ? contentType : "");
        dest.writeLong(size);
    }

    public static final Parcelable.Creator<ResourceV2> CREATOR
            = new Parcelable.Creator<ResourceV2>() {
        public ResourceV2 createFromParcel(Parcel in) {
            return new ResourceV2(in);
        }

        public ResourceV2[] newArray(int size) {
            return new ResourceV2[size];
        }
    };
}
