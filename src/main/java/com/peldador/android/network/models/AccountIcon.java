/*
 * Holds the short account record that Jackson fills from server JSON, skipping unknown fields, and
 * that Android passes between components as a Parcelable. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, so the two must change together. appsUsed is not
 * read from JSON but is parcelled. isCurrentUser compares against the id held by the UserManager
 * singleton, and the nested comparator orders lists by handle.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.models.account.AccountVerifiedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The short form of an account that the server puts wherever it names a user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountIcon implements Parcelable {
    @JsonProperty("accountId")
    public long accountId;
    @JsonProperty("handle")
    public String handle;
    @JsonProperty("picUrl")
    public String picUrl;
    @JsonProperty("blurb")
    public String blurb;
    /** The account's subscription level as the server reports it ("VIP" for a subscriber). */
    @JsonProperty("accountType")
    public String accountType;
    @JsonProperty("firstName")
    public String firstName;
    @JsonProperty("lastName")
    public String lastName;
    /**
     * Starts as UNVERIFIED, so JSON without this field keeps that value rather than null.
     */
    @JsonProperty("verifiedType")
    public AccountVerifiedType verifiedType = AccountVerifiedType.UNVERIFIED;
    /** The account's chat id. */
    @JsonProperty("jid")
    public String jid;
    /**
     * Boxed Float so a missing coordinate stays null; writeValue and readValue carry that null
     * through a parcel.
     */
    @JsonProperty("latitude")
    public Float latitude;
    @JsonProperty("longitude")
    public Float longitude;

    /** The apps of the family the account uses, as lists of accounts report them. */
    @JsonIgnore
    public final List<String> appsUsed = new ArrayList<>();

    public AccountIcon() {
    }

    /**
     * The Parcel must have been written by writeToParcel, since values are read back purely by
     * position.
     */
    protected AccountIcon(Parcel in) {
        accountId = in.readLong();
        handle = in.readString();
        picUrl = in.readString();
        blurb = in.readString();
        accountType = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        verifiedType = AccountVerifiedType.fromString(in.readString());
        jid = in.readString();
        latitude = (Float) in.readValue(Float.class.getClassLoader());
        longitude = (Float) in.readValue(Float.class.getClassLoader());
        // appsUsed is final, so the list is filled in place instead of being reassigned.
        in.readStringList(appsUsed);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(accountId);
        dest.writeString(handle);
        dest.writeString(picUrl);
        dest.writeString(blurb);
        dest.writeString(accountType);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // A null verifiedType is written as a null string; otherwise the enum name is written,
        // which the Parcel constructor turns back through fromString.
        dest.writeString(verifiedType == null ? null : verifiedType.name());
        dest.writeString(jid);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeStringList(appsUsed);
    }

    /** Whether the account uses one of the apps. */
    public boolean usesAnyApp(Collection<String> apps) {
        // Returns on the first entry of appsUsed found in apps. For example, appsUsed [x, y] and
        // apps {y} gives true on the second pass; an empty appsUsed gives false.
        for (String app : appsUsed) {
            if (apps.contains(app)) {
                return true;
            }
        }
        return false;
    }

    /** Orders icons by handle, ignoring case; icons without a handle come last. */
    public static class AccountIconComparatorByHandle implements Comparator<AccountIcon> {
        @Override
        public int compare(AccountIcon a, AccountIcon b) {
            // Null handles sort last: a null against "kim" gives 1, "kim" against null gives -1,
            // and two nulls give 0.
            if (a.handle == null || b.handle == null) {
                return a.handle == null ? (b.handle == null ? 0 : 1) : -1;
            }
            return a.handle.compareToIgnoreCase(b.handle);
        }
    }

    /** Whether this is the signed-in user's account. */
    public boolean isCurrentUser() {
        // Asks the UserManager singleton on each call, so the answer follows whoever is signed in
        // at that moment.
        return accountId == com.peldador.android.network.managers.UserManager.getInstance().getAccountId();
    }

    public boolean isVip() {
        // The constant comes first, so a null accountType gives false; the match is
        // case-sensitive.
        return "VIP".equals(accountType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountIcon> CREATOR = new Creator<AccountIcon>() {
        @Override
        public AccountIcon createFromParcel(Parcel in) {
            return new AccountIcon(in);
        }

        @Override
        public AccountIcon[] newArray(int size) {
            return new AccountIcon[size];
        }
    };
}
