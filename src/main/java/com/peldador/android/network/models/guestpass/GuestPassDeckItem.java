/*
 * A guest pass as a deck entry, adding a key, a sender and three timestamps to the base fields.
 * Its parcel form appends these after the base fields. Equality and hashing use only gpKey, so two
 * items with the same key are equal whatever their timestamps.
 */
package com.peldador.android.network.models.guestpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.android.gms.common.internal.Objects;
import com.peldador.android.network.models.AccountIcon;

import java.util.Comparator;

public class GuestPassDeckItem extends GuestPass {

    /**
     * Orders by activateBy ascending, so the item with the earliest activation deadline sorts
     * first; for example 100 sorts before 200, and equal deadlines compare as 0.
     */
    public static class AvailableEndingSoonestComparator implements Comparator<GuestPassDeckItem> {

        @Override
        public int compare(GuestPassDeckItem lhs, GuestPassDeckItem rhs) {
            if (lhs.getActivateBy() < rhs.getActivateBy()) {
                return -1;
            } else if (lhs.getActivateBy() == rhs.getActivateBy()) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Rebuilds items from the parcel layout that writeToParcel produces.
     */
    public static final Creator<GuestPassDeckItem> CREATOR = new Creator<GuestPassDeckItem>() {
        @Override
        public GuestPassDeckItem createFromParcel(Parcel in) {
            return new GuestPassDeckItem(in);
        }

        @Override
        public GuestPassDeckItem[] newArray(int size) {
            return new GuestPassDeckItem[size];
        }
    };

    @JsonProperty("gpKey")
    private String gpKey;
    @JsonProperty("sender")
    private AccountIcon sender;
    @JsonProperty("activateBy")
    private long activateBy;
    @JsonProperty("activatedAt")
    private long activatedAt;
    @JsonProperty("expiresAt")
    private long expiresAt;

    public GuestPassDeckItem() {
    }

    protected GuestPassDeckItem(Parcel in) {
        // The base fields are read first because writeToParcel writes them first; changing the
        // order on either side misaligns every later read.
        super(in);
        gpKey = in.readString();
        // Uses AccountIcon's class loader so the sender's class can be resolved when it is read.
        sender = in.readParcelable(AccountIcon.class.getClassLoader());
        activateBy = in.readLong();
        activatedAt = in.readLong();
        expiresAt = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gpKey);
        dest.writeParcelable(sender, flags);
        dest.writeLong(activateBy);
        dest.writeLong(activatedAt);
        dest.writeLong(expiresAt);
    }

    public final long getActivateBy() {
        return activateBy;
    }

    public final long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals a plain
        // GuestPassDeckItem.
        if (o == null || getClass() != o.getClass()) return false;

        GuestPassDeckItem that = (GuestPassDeckItem) o;

        return Objects.equal(gpKey, that.gpKey);
    }

    @Override
    public int hashCode() {
        // Hashes gpKey alone so the hash stays consistent with equals.
        return Objects.hashCode(gpKey);
    }
}
