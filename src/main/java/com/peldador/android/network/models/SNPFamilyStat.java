/*
 * Carries a family's member and post counts from JSON, parceled as two longs.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SNPFamilyStat implements Parcelable {
    private static final String logTag = SNPFamilyStat.class.getName();

    @JsonProperty("memberCount")
    public long memberCount;

    @JsonProperty("postCount")
    public long postCount;


    public SNPFamilyStat() {
    }

    /**
     * Reads postCount before memberCount to mirror writeToParcel; this order differs from the
     * field declarations, and changing only one side would swap the two counts.
     */
    public SNPFamilyStat(Parcel in) {
        postCount = in.readLong();
        memberCount = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(postCount);
        dest.writeLong(memberCount);
    }

    public static final Parcelable.Creator<SNPFamilyStat> CREATOR
            = new Parcelable.Creator<SNPFamilyStat>() {
        public SNPFamilyStat createFromParcel(Parcel in) {
            return new SNPFamilyStat(in);
        }

        public SNPFamilyStat[] newArray(int size) {
            return new SNPFamilyStat[size];
        }
    };


}
