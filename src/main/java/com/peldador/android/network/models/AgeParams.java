/*
 * Carries whether a birth date is required, plus an optional entered year and month, mapped to
 * JSON keys and passed through a Parcel. Each nullable field is parcelled as a presence byte,
 * followed by its value only when present, and CREATOR reads them back in the same order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Parameters collected when asking for a user's age
 */
public class AgeParams implements Parcelable {
    public AgeParams(Boolean birthDateRequired) {
        this.birthDateRequired = birthDateRequired;
    }
    public AgeParams(Boolean birthDateRequired, Integer birthYear, Integer birthMonth) {
        this.birthDateRequired = birthDateRequired;
        this.birthYear = birthYear;
        this.birthMonth = birthMonth;
    }
    @JsonProperty("birthDateRequired")
    public Boolean birthDateRequired;
    @JsonProperty("enteredBirthYear")
    public Integer birthYear;
    @JsonProperty("enteredBirthMonth")
    public Integer birthMonth;
    //
    // Parcelable implementation
    //
    public int describeContents() {
        return 0;
    }
    public static final Creator<AgeParams> CREATOR = new Creator<AgeParams>() {
        public AgeParams createFromParcel(Parcel in) {
            // A zero presence byte means null; otherwise a second byte holds the flag, so true
            // travels as bytes 1,1 and false as 1,0.
            Boolean birthDateRequired = (in.readByte() == 0) ? null : in.readByte() != 0;
            Integer birthYear = (in.readByte() == 0) ? null : in.readInt();
            Integer birthMonth = (in.readByte() == 0) ? null : in.readInt();
            return new AgeParams(birthDateRequired, birthYear, birthMonth);
        }
        public AgeParams[] newArray(int size) {
            return new AgeParams[size];
        }
    };
    /**
     * The order must match createFromParcel: flag, then year, then month. For example, year 1990
     * with a null month writes 1, 1990, 0 after the flag.
     */
    public void writeToParcel(Parcel out, int flags) {
        if (birthDateRequired == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeByte((byte) (birthDateRequired ? 1 : 0));
        }
        if (birthYear == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(birthYear);
        }
        if (birthMonth == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(birthMonth);
        }
    }
}
