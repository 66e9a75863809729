/*
 * Holds one family entry from a notification payload, filled by Jackson from JSON keys such as
 * sfamId and picUrl, and passed between Android components as a Parcelable. The private Parcel
 * constructor and writeToParcel must keep the same field order, since the parcel carries no field
 * names.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PeldadorFamilyNotificationItemObject implements Parcelable {

    @JsonProperty("sfamId")
    public long familyId;

    @JsonProperty("name")
    public String name;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("picUrl")
    public String picURL;

    @JsonProperty("memberCount")
    public int memberCount;

    @JsonProperty("expireAt")
    public long expireAt;

    /**
     * Required by the Android Parcelable contract; rebuilds instances through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<PeldadorFamilyNotificationItemObject> CREATOR = new Parcelable.Creator<PeldadorFamilyNotificationItemObject>() {
        @Override
        public PeldadorFamilyNotificationItemObject createFromParcel(Parcel in) {
            return new PeldadorFamilyNotificationItemObject(in);
        }

        @Override
        public PeldadorFamilyNotificationItemObject[] newArray(int size) {
            return new PeldadorFamilyNotificationItemObject[size];
        }
    };

    /**
     * No-arg constructor lets Jackson create the object before it sets the annotated fields.
     */
    public PeldadorFamilyNotificationItemObject() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: long, three strings, int, long.
     */
    private PeldadorFamilyNotificationItemObject(Parcel in) {
        familyId = in.readLong();
        name = in.readString();
        desc = in.readString();
        picURL = in.readString();
        memberCount = in.readInt();
        expireAt = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(familyId);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(picURL);
        dest.writeInt(memberCount);
        dest.writeLong(expireAt);
    }

    /**
     * Debug text, in which values are joined with no separators between fields.
     */
    @Override
    public String toString() {
        return "PeldadorFamilyNotificationItemObject{" +
                "familyId=" + familyId +
                "name=" + name +
                "desc=" + desc +
                "picURL=" + picURL +
                "memberCount=" + memberCount +
                "expireAt=" + expireAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
