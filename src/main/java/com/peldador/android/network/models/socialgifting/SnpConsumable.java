/*
 * A single gift item mapped from JSON, with id, name, type, animation, credit, note permission,
 * tag, author and VIP duration. Type constants convert to and from wire strings through getValue
 * and fromValue. Parcelling carries only id, name, the type's wire string, animation and credit,
 * and the Parcel constructor reads them back in that order. compareTo orders items by credit, so
 * sorting a list puts the cheapest first.
 */
package com.peldador.android.network.models.socialgifting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.peldador.android.network.models.AccountIcon;
import com.peldador.android.network.models.AnimationModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SnpConsumable implements Parcelable, Comparable {

    public enum Type {

        APPRECIATION("APPRECIATION"),
        VIP("VIP"),
        /**
         * The wire string "SEED_EXT" is not the same as the constant name, so lookups must go
         * through fromValue rather than valueOf.
         */
        SEED_EXTENSION("SEED_EXT"),
        UNKNOWN("unknown");

        private String value;

        Type(String value) {
            this.value = value;
        }

        /**
         * Jackson writes each constant as this wire string, not as its Java name.
         */
        @JsonValue
        public final String getValue() {
            return value;
        }

        /**
         * Checks the constants in declaration order. No match gives UNKNOWN, and so does null,
         * because equals(null) is false. For example, "SEED_EXT" gives SEED_EXTENSION, but
         * "SEED_EXTENSION" gives UNKNOWN.
         */
        public static Type fromValue(String value) {
            for (Type b : Type.values()) {
                if (b.getValue().equals(value)) {
                    return b;
                }
            }
            return UNKNOWN;
        }
    }


    @JsonProperty
    public long id;

    @JsonProperty
    public String name;

    @JsonProperty
    public Type type;

    @JsonProperty
    public AnimationModel animation;

    @JsonProperty
    public int credit;

    @JsonProperty
    public boolean allowNote;

    @JsonProperty
    public GiftTagModel tag;

    @JsonProperty
    public AccountIcon author;

    /**
     * Maps the JSON key "vipDuration". The boxed Long stays null when the key is absent, unlike a
     * primitive.
     */
    @JsonProperty("vipDuration")
    public Long durationHours;

    public SnpConsumable() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        // The type goes out as its wire string, and the Parcel constructor turns it back into a
        // constant with fromValue.
        dest.writeString(type.value);
        dest.writeParcelable(animation, 0);
        dest.writeInt(credit);
    }

    @Override
    public int compareTo(Object another) {
        SnpConsumable gift = (SnpConsumable)another;
        if (this.credit > gift.credit) {
            return 1;
        }
        else if (this.credit < gift.credit) {
            return -1;
        }
        else {
            return 0;
        }
    }

    public static final Parcelable.Creator<SnpConsumable> CREATOR = new Parcelable.Creator<SnpConsumable>() {
        @Override
        public SnpConsumable[] newArray(int size) {
            return new SnpConsumable[size];
        }

        @Override
        public SnpConsumable createFromParcel(Parcel in) {
            return new SnpConsumable(in);
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them. allowNote, tag, author and
     * durationHours are not read, so they keep their defaults.
     */
    public SnpConsumable(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = Type.fromValue(in.readString());
        animation = in.readParcelable(AnimationModel.class.getClassLoader());
        credit = in.readInt();
    }

    @Override
    public String toString() {
        return "SnpConsumable [id=" + id +
                ", name=" + name +
                ", type=" + type.value +
                ", credit=" + credit +
                ", allowNote=" + allowNote +
                ", tag=" + tag + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
