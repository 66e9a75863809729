/*
 * Records one gift transaction: the giver's icon, an object type string, performance and campfire
 * references, the gift icon, a note and a time. The Parcel constructor and writeToParcel handle
 * these seven fields in the same order. Each nested object travels as a parcelable resolved with
 * its own class loader. CampfireLite carries only a campfire title.
 */
package com.peldador.android.network.models.socialgifting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.PerformanceV2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GiftTransaction implements Parcelable {

    public GiftTransaction() {
    }

    /**
     * Read order must mirror writeToParcel exactly: icon, objectType, performance, campfire,
     * giftIcon, note, time.
     */
    protected GiftTransaction(Parcel in) {
        giverAccountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        objectType = in.readString();
        performance = in.readParcelable(PerformanceV2.class.getClassLoader());
        // A nested object written as null reads back as null.
        campfire = in.readParcelable(CampfireLite.class.getClassLoader());
        giftIcon = in.readParcelable(GiftIcon.class.getClassLoader());
        note = in.readString();
        time = in.readLong();
    }


    @JsonProperty
    public AccountIcon giverAccountIcon;

    @JsonProperty
    public String objectType;

    @JsonProperty
    public PerformanceV2 performance;

    @JsonProperty
    public CampfireLite campfire;

    @JsonProperty
    public GiftIcon giftIcon;

    @JsonProperty
    public String note;

    /**
     * A primitive long, so if JSON has no time value the field stays 0.
     */
    @JsonProperty
    public long time;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(giverAccountIcon, 0);
        dest.writeString(objectType);
        dest.writeParcelable(performance, 0);
        dest.writeParcelable(campfire, 0);
        dest.writeParcelable(giftIcon, 0);
        dest.writeString(note);
        dest.writeLong(time);
    }

    public static final Creator<GiftTransaction> CREATOR = new Creator<GiftTransaction>() {
        @Override
        public GiftTransaction createFromParcel(Parcel in) {
            return new GiftTransaction(in);
        }

        @Override
        public GiftTransaction[] newArray(int size) {
            return new GiftTransaction[size];
        }
    };

    /**
     * Minimal campfire view that holds only its title and is parcelable on its own so it can nest
     * inside a transaction.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CampfireLite implements Parcelable{
        @JsonProperty
        public String title;

        public CampfireLite() {
        }


        protected CampfireLite(Parcel in) {
            title = in.readString();
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CampfireLite> CREATOR = new Creator<CampfireLite>() {
            @Override
            public CampfireLite createFromParcel(Parcel in) {
                return new CampfireLite(in);
            }

            @Override
            public CampfireLite[] newArray(int size) {
                return new CampfireLite[size];
            }
        };
    }
}
