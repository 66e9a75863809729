/*
 * Holds an account icon and a status string read from JSON and passes them through a Parcel;
 * writeToParcel writes the icon then the status, and the Parcel constructor reads them back in
 * that same order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped rather than failing the mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivenessAccount implements Parcelable {
    @JsonProperty("account")
    public AccountIcon accountIcon;
    @JsonProperty("status")
    public String status;
    public ActivenessAccount() {
    }
    @Override
    public String toString() {
        return "ActivenessAccount [status=" + status + "]";
    }
    //==========================================================================
    // Parcelable interface
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<ActivenessAccount> CREATOR = new Creator<ActivenessAccount>() {
        @Override
        public ActivenessAccount createFromParcel(Parcel in) {
            return new ActivenessAccount(in);
        }
        @Override
        public ActivenessAccount[] newArray(int size) {
            return new ActivenessAccount[size];
        }
    };
    public ActivenessAccount(Parcel in) {
        // AccountIcon's class loader lets readParcelable rebuild the nested icon.
        accountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        status = in.readString();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(accountIcon, 0);
        // A null status is written as "", so it reads back as an empty string, not null.
        dest.writeString((status != null) ? status : "");
    }
}
