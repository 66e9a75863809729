/*
 * Groups the turns of one numbered round, decoded from JSON and carried through a Parcel as an int
 * followed by a list.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class Round implements Parcelable {
    @JsonProperty("round")
    public int round;
    @JsonProperty("turns")
    public List<Turn> turns = new ArrayList<>();

    public Round() {}

    public Round(Parcel in) {
        round = in.readInt();
        // readArrayList uses the Turn class loader so the elements written by writeList can be
        // rebuilt; the list read here replaces the default empty list.
        turns = in.readArrayList(Turn.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(round);
        dest.writeList(turns);
    }

    public static final Parcelable.Creator<Round> CREATOR
            = new Parcelable.Creator<Round>() {
        public Round createFromParcel(Parcel in) {
            return new Round(in);
        }

        public Round[] newArray(int size) {
            return new Round[size];
        }
    };
}
