/*
 * Describes a plan with a charge interval, a currency and a price, mapped to JSON keys. The Parcel
 * form, written by writeToParcel and read by the protected constructor, holds currency then price
 * in that order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

public class ArmstrongPlan implements Parcelable {

    @JsonProperty("chargeInterval")
    public ChargeInterval chargeInterval;

    @JsonProperty("currency")
    public String currency;

    @JsonProperty("price")
    public long price;

    public ArmstrongPlan() {
    }


    public enum ChargeInterval {
        DAY("DAY"),
        WEEK("WEEK"),
        MONTH("MONTH"),
        YEAR("YEAR");

        private String value;

        ChargeInterval(String value) {
            this.value = value;
        }

        @JsonValue
        public final String getValue() {
            return value;
        }
    }

    /**
     * Reads currency before price to match the order writeToParcel uses.
     */
    protected ArmstrongPlan(Parcel in) {
        currency = in.readString();
        price = in.readLong();
    }

    public static final Creator<ArmstrongPlan> CREATOR = new Creator<ArmstrongPlan>() {
        @Override
        public ArmstrongPlan createFromParcel(Parcel in) {
            return new ArmstrongPlan(in);
        }

        @Override
        public ArmstrongPlan[] newArray(int size) {
            return new ArmstrongPlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currency);
        dest.writeLong(price);
    }
}
