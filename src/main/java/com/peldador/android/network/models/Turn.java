package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One performer's turn in a battle round; its fields are not read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Turn implements Parcelable {
    public Turn() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<Turn> CREATOR = new Creator<Turn>() {
        @Override
        public Turn createFromParcel(Parcel in) {
            return new Turn();
        }

        @Override
        public Turn[] newArray(int size) {
            return new Turn[size];
        }
    };
}
