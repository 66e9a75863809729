/*
 * The listed arrangement is filled from server JSON by Jackson and passed between Android
 * components as a Parcelable. The parcel carries only the listing fields, in one fixed order
 * shared by writeToParcel and the Parcel constructor. The fetched full version is attached
 * afterwards through setArrangementVersion.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An arrangement (a beat) as the songbook lists it; the full version is attached once fetched.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ArrangementVersionLite implements Parcelable {
    @JsonProperty("key")
    public String key;
    @JsonProperty("ver")
    public int version;
    @JsonProperty("compTitle")
    public String compTitle;
    @JsonProperty("artist")
    public String artist;
    @JsonProperty("songId")
    public String songId;
    @JsonProperty("coverUrl")
    public String coverUrl;
    @JsonProperty("webUrl")
    public String webUrl;
    @JsonProperty("ownerAccountIcon")
    public AccountIcon ownerAccountIcon;
    @JsonProperty("noPaywall")
    public boolean noPaywall;
    /** The song's price; null when the server sends none. Not parceled. */
    @JsonProperty("price")
    public Price price;

    /** When the arrangement was made, in seconds since the epoch. */
    @JsonProperty("arrCreatedAt")
    public long arrCreatedAt;

    /**
     * Null until setArrangementVersion attaches a fetched version; Jackson ignores it.
     */
    @JsonIgnore
    public ArrangementVersion arrangementVersion;

    public ArrangementVersionLite() {
    }

    /** Reads the fields in writeToParcel's order; the full version is not parceled. */
    protected ArrangementVersionLite(Parcel in) {
        key = in.readString();
        version = in.readInt();
        compTitle = in.readString();
        artist = in.readString();
        songId = in.readString();
        coverUrl = in.readString();
        webUrl = in.readString();
        // Uses AccountIcon's class loader so the nested icon's CREATOR can be found; a null icon
        // written below reads back as null.
        ownerAccountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        // The boolean travels as an int, and any nonzero value reads as true.
        noPaywall = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeInt(version);
        dest.writeString(compTitle);
        dest.writeString(artist);
        dest.writeString(songId);
        dest.writeString(coverUrl);
        dest.writeString(webUrl);
        // Nests the owner icon's own parcel, passing the same flags on.
        dest.writeParcelable(ownerAccountIcon, flags);
        // arrCreatedAt is left out as well, so a rebuilt copy holds 0 for it.
        dest.writeInt(noPaywall ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's hook for rebuilding listings from a parcel; newArray only allocates.
     */
    public static final Creator<ArrangementVersionLite> CREATOR = new Creator<ArrangementVersionLite>() {
        @Override
        public ArrangementVersionLite createFromParcel(Parcel in) {
            return new ArrangementVersionLite(in);
        }

        @Override
        public ArrangementVersionLite[] newArray(int size) {
            return new ArrangementVersionLite[size];
        }
    };

    /**
     * Returns the composition title under a plain getter name.
     */
    public String getTitle() {
        return compTitle;
    }

    public void setArrangementVersion(ArrangementVersion arrangementVersion) {
        this.arrangementVersion = arrangementVersion;
    }
}
