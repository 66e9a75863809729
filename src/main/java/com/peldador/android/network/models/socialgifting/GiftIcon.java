/*
 * Describes the icon of a gift: id, name, VIP duration in hours, consumable type and animation,
 * read from JSON and passed as a Parcelable. The parcel order is id, duration, name, type value,
 * animation, and both the constructor and writeToParcel follow it. The type travels as its string
 * value and comes back through fromValue, so an unmatched string becomes UNKNOWN.
 */
package com.peldador.android.network.models.socialgifting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.models.AnimationModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GiftIcon implements Parcelable {

    @JsonProperty
    public Long id;

    @JsonProperty
    public String name;

    /**
     * The JSON key vipDuration maps to this field, which holds a count of hours.
     */
    @JsonProperty("vipDuration")
    public int vipGiftDurationHours;

    @JsonProperty
    public SnpConsumable.Type type;

    @JsonProperty
    public AnimationModel animation;

    public GiftIcon() {
    }


    protected GiftIcon(Parcel in) {
        id = in.readLong();
        vipGiftDurationHours = in.readInt();
        name = in.readString();
        type = SnpConsumable.Type.fromValue(in.readString());
        animation = in.readParcelable(AnimationModel.class.getClassLoader());

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Requires id and type to be set: id is unboxed for writeLong and type is dereferenced for
        // its value.
        dest.writeLong(id);
        dest.writeInt(vipGiftDurationHours);
        dest.writeString(name);
        dest.writeString(type.getValue());
        dest.writeParcelable(animation, 0);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftIcon> CREATOR = new Creator<GiftIcon>() {
        @Override
        public GiftIcon createFromParcel(Parcel in) {
            return new GiftIcon(in);
        }

        @Override
        public GiftIcon[] newArray(int size) {
            return new GiftIcon[size];
        }
    };
}
