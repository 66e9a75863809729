/*
 * Holds a family's profile as decoded from JSON (id, name, tag, description, location, language,
 * picture and hashtags) plus two status flags and an optional attached performance, and moves it
 * through a Parcel. The Parcel constructor must read fields in the exact order writeToParcel
 * writes them.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SNPFamily implements Parcelable {
    private static final String logTag = SNPFamily.class.getName();

    @JsonProperty("sfamId")
    public long sfamId;

    @JsonProperty("name")
    public String name;

    /**
     * JSON keys differ from field names here: sfamTag fills nameTag, loc fills location, picUrl
     * fills pictureURL and tags fills hashtags.
     */
    @JsonProperty("sfamTag")
    public String nameTag;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("loc")
    public String location;

    @JsonProperty("lang")
    public String language;

    @JsonProperty("picId")
    public long pictureId;

    @JsonProperty("picUrl")
    public String pictureURL;

    @JsonProperty("tags")
    public List<String> hashtags = new ArrayList<>();

    @JsonProperty("enrollStatus")
    public boolean enrollStatus;

    @JsonProperty("approvalStatus")
    public boolean approvalStatus;

    /**
     * Has no JSON binding, so it is only set in code; it is still parceled, as the last field.
     */
    public PerformanceV2 performance;

    public SNPFamily() {}

    public SNPFamily(Parcel in) {
        sfamId = in.readLong();
        name = in.readString();
        nameTag = in.readString();
        desc = in.readString();
        location = in.readString();
        language = in.readString();
        pictureId = in.readLong();
        pictureURL = in.readString();
        // readArrayList with the String class loader rebuilds the list written by writeList,
        // replacing the default empty list.
        hashtags = in.readArrayList(String.class.getClassLoader());
        // Both status flags travel as ints, and any nonzero value reads back as true.
        enrollStatus = in.readInt() != 0;
        approvalStatus = in.readInt() != 0;
        performance = in.readParcelable(PerformanceV2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sfamId);
        dest.writeString(name);
        dest.writeString(nameTag);
        dest.writeString(desc);
        dest.writeString(location);
        dest.writeString(language);
        dest.writeLong(pictureId);
        dest.writeString(pictureURL);
        dest.writeList(hashtags);
        dest.writeInt(enrollStatus ? 1 : 0);
        dest.writeInt(approvalStatus ? 1 : 0);
        dest.writeParcelable(performance, 0);
    }

    public static final Parcelable.Creator<SNPFamily> CREATOR
            = new Parcelable.Creator<SNPFamily>() {
        public SNPFamily createFromParcel(Parcel in) {
            return new SNPFamily(in);
        }

        public SNPFamily[] newArray(int size) {
            return new SNPFamily[size];
        }
    };

}
