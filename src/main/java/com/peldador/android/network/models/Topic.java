/*
 * Holds one topic as read from JSON by Jackson, which fills the public fields by their JSON keys
 * and skips unknown keys, and flattens it into an Android Parcel so it can be passed between
 * components; the Parcel constructor, reached through CREATOR, reads the fields back in the same
 * order writeToParcel writes them.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * The topic object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Topic implements Parcelable {
    @JsonProperty("id")
    public int id;

    @JsonProperty("displayName")
    public String displayName;

    @JsonProperty("coverUrls")
    public ArrayList<String> coverUrls;

    @JsonProperty("coverUrl")
    public String coverUrl;

    public Topic() {}

    public String toString() {
        return "Topic{" +
                "id=" + id +
                ", displayName='" + displayName + '\'' +
                ", coverUrls=" + coverUrls +
                ", coverUrl='" + coverUrl + '\'' +
                '}';
    }

    /**
     * Reads id, displayName, coverUrls and coverUrl in exactly the order writeToParcel writes
     * them; changing one order without the other shifts every later field.
     */
    public Topic(Parcel in) {
        id = in.readInt();
        displayName = in.readString();
        coverUrls = in.createStringArrayList();
        coverUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(displayName);
        out.writeStringList(coverUrls);
        out.writeString(coverUrl);
    }

    public static final Creator<Topic> CREATOR = new Creator() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
}
