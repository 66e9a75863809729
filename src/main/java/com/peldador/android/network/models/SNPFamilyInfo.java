/*
 * Holds a family together with its stats, the viewer's membership, the invitation expiry, the
 * owner and the admin list, as read by Jackson from JSON with unknown fields ignored, and carries
 * it between Android components as a Parcel. Membership is written to the Parcel as its string
 * value and parsed back through FamilyMembershipType.fromValue. The other fields go through their
 * own Parcelable or list writers in a fixed order that the Parcel constructor mirrors. equals and
 * hashCode cover every field.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SNPFamilyInfo implements Parcelable {

    public enum FamilyMembershipType {
        UNKNOWN("UNKNOWN"),
        OWNER("OWNER"),
        ADMIN("ADMIN"),
        MEMBER("MEMBER"),
        GUEST("GUEST"),
        PENDING_INVTN("PENDING_INVTN"),
        PENDING_RQST("PENDING_RQST"),
        ;

        private String value;

        FamilyMembershipType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

        /**
         * Matches ignoring case and falls back to UNKNOWN for null or unmatched input, so "admin"
         * gives ADMIN and "owner_x" gives UNKNOWN. Callers never receive null.
         */
        public static FamilyMembershipType fromValue(String value) {
            if (value == null) {
                return UNKNOWN;
            }
            for (FamilyMembershipType v : FamilyMembershipType.class.getEnumConstants()) {
                if (v.value.compareToIgnoreCase(value) == 0) {
                    return v;
                }
            }
            return UNKNOWN;
        }
    }

    @JsonProperty("sfam")
    public SNPFamily family;

    @JsonProperty("sfamStat")
    public SNPFamilyStat stat;

    @JsonProperty("membership")
    public FamilyMembershipType membership = FamilyMembershipType.UNKNOWN;

    @JsonProperty("invtnExpireAt")
    public long inviteExpiresAt;

    @JsonProperty("owner")
    public AccountIcon owner;

    @JsonProperty("admins")
    public List<String> admins = new ArrayList<String>();

    @JsonProperty("webUrl")
    public String webUrl;

    public SNPFamilyInfo() {}

    public SNPFamilyInfo(Parcel in) {
        family = in.readParcelable(SNPFamily.class.getClassLoader());
        stat = in.readParcelable(SNPFamilyStat.class.getClassLoader());
        // fromValue turns the string that was written back into a constant, so an unexpected value
        // yields UNKNOWN instead of throwing.
        membership = FamilyMembershipType.fromValue(in.readString());
        inviteExpiresAt = in.readLong();
        owner = in.readParcelable(AccountIcon.class.getClassLoader());
        admins = in.createStringArrayList();
        webUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(family, 0);
        dest.writeParcelable(stat, 0);
        // A null membership is written as UNKNOWN, so reading this parcel back always yields a
        // non-null constant.
        dest.writeString((membership == null ? FamilyMembershipType.UNKNOWN : membership).getValue());
        dest.writeLong(inviteExpiresAt);
        dest.writeParcelable(owner, 0);
        dest.writeStringList(admins);
        dest.writeString(webUrl);
    }

    public static final Parcelable.Creator<SNPFamilyInfo> CREATOR
            = new Parcelable.Creator<SNPFamilyInfo>() {
        public SNPFamilyInfo createFromParcel(Parcel in) {
            return new SNPFamilyInfo(in);
        }

        public SNPFamilyInfo[] newArray(int size) {
            return new SNPFamilyInfo[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class comparison, so a subclass instance with the same
        // field values can compare equal.
        if (!(o instanceof SNPFamilyInfo)) return false;

        SNPFamilyInfo that = (SNPFamilyInfo) o;

        if (inviteExpiresAt != that.inviteExpiresAt) return false;
        if (family != null ? !family.equals(that.family) : that.family != null) return false;
        if (stat != null ? !stat.equals(that.stat) : that.stat != null) return false;
        if (membership != that.membership) return false;
        if (owner != null ? !owner.equals(that.owner) : that.owner != null) return false;
        if (admins != null ? !admins.equals(that.admins) : that.admins != null) return false;
        return webUrl != null ? webUrl.equals(that.webUrl) : that.webUrl == null;

    }

    @Override
    public int hashCode() {
        // Combines field hashes with the usual multiply-by-31 scheme over the same fields that
        // equals compares, so equal objects hash alike.
        int result = family != null ? family.hashCode() : 0;
        result = 31 * result + (stat != null ? stat.hashCode() : 0);
        result = 31 * result + (membership != null ? membership.hashCode() : 0);
        // Folds the 64-bit expiry into an int by XORing its high and low halves. For example,
        // 0x100000005 gives 1 XOR 5, which is 4.
        result = 31 * result + (int) (inviteExpiresAt ^ (inviteExpiresAt >>> 32));
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (admins != null ? admins.hashCode() : 0);
        result = 31 * result + (webUrl != null ? webUrl.hashCode() : 0);
        return result;
    }
}
