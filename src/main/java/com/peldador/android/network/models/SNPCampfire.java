/*
 * Holds one campfire as returned by the server, filled by Jackson with unknown JSON fields
 * ignored, and exposes it through the PeldadorContent accessors with type CAMPFIRE. Instances
 * cross Android component boundaries as Parcels. writeToParcel emits the fields in a fixed
 * sequence, and the private Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Identity rests on id alone, which equals, hashCode and writeToParcel all depend
 * on.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SNPCampfire implements Parcelable, PeldadorContent {

    @JsonProperty("id")
    public Long id;

    @JsonProperty("ownerAccountIcon")
    public AccountIcon ownerAccountIcon;

    @JsonProperty("hostAccountIcon")
    public AccountIcon hostAccountIcon;

    @JsonProperty("guestAccountIcon")
    public AccountIcon guestAccountIcon;

    @JsonProperty("title")
    public String title;

    @JsonProperty("state")
    public String state;

    @JsonProperty("roomJid")
    public String roomJid;

    @JsonProperty("hidden")
    public boolean hidden;

    @JsonProperty("webUrl")
    public String webUrl;

    @JsonProperty("occupantCount")
    public Integer occupantCount;

    @JsonProperty("createdAt")
    public Long createdAt;

    public boolean enabled = false;

    @JsonProperty("previewImgUrl")
    public String previewImgUrl;

    @JsonProperty("giftCnt")
    public Integer giftCount;

    @JsonProperty("previewName")
    public String previewName;

    @JsonProperty("previewArtist")
    public String previewArtist;

    @JsonProperty("peldadorFamilyId")
    public Long familyId;

    /**
     * Each read mirrors one write in writeToParcel. Adding, removing or reordering a field in only
     * one of the two methods shifts every later read onto the wrong bytes.
     */
    private SNPCampfire(Parcel in) {
        id = in.readLong();
        ownerAccountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        hostAccountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        guestAccountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
        title = in.readString();
        state = in.readString();
        roomJid = in.readString();
        // Booleans travel as ints: 1 for true and 0 for false, and any nonzero value reads as
        // true.
        hidden = in.readInt() != 0;
        webUrl = in.readString();
        occupantCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // writeToParcel unboxes id, so it must be non-null before parceling. createdAt and
        // giftCount travel with a type tag, like occupantCount, so null survives the round trip.
        createdAt = (Long) in.readValue(Long.class.getClassLoader());
        enabled = in.readInt() != 0;

        // Extended parts
        previewImgUrl = in.readString();
        // Read with its type tag, like occupantCount, so a null gift count is kept rather than
        // turned into 0.
        giftCount = (Integer) in.readValue(Integer.class.getClassLoader());
        previewName = in.readString();
        previewArtist = in.readString();
        // -1 stands for a missing family id. Null is written as -1 and read back as null, while 42
        // survives as 42. A real id of -1 would also come back as null.
        long tempFamilyId = in.readLong();
        familyId = (tempFamilyId == -1 ? null : tempFamilyId);
    }

    public SNPCampfire() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SNPCampfire that = (SNPCampfire) o;

        // Two campfires with the same id but different titles or states count as equal, and
        // hashCode below matches that by hashing id only.
        return id.equals(that.id);

    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeParcelable(ownerAccountIcon, 0);
        dest.writeParcelable(hostAccountIcon, 0);
        dest.writeParcelable(guestAccountIcon, 0);
        // Null strings here are written as empty strings, so after a round trip title, state,
        // roomJid and webUrl are empty rather than null. The preview strings further down are
        // written unchanged and keep their nulls.
        dest.writeString(title != null ? title : "");
        dest.writeString(state != null ? state : "");
        dest.writeString(roomJid != null ? roomJid : "");
        dest.writeInt(hidden ? 1 : 0);
        dest.writeString(webUrl != null ? webUrl : "");
        dest.writeValue(occupantCount);
        dest.writeValue(createdAt);
        dest.writeInt(enabled ? 1 : 0);

        // Extended parts
        dest.writeString(previewImgUrl);
        dest.writeValue(giftCount);
        dest.writeString(previewName);
        dest.writeString(previewArtist);
        dest.writeLong(familyId != null ? familyId : -1);
    }

    public static final Parcelable.Creator<SNPCampfire> CREATOR
            = new Parcelable.Creator<SNPCampfire>() {
        public SNPCampfire createFromParcel(Parcel in) {
            return new SNPCampfire(in);
        }

        public SNPCampfire[] newArray(int size) {
            return new SNPCampfire[size];
        }
    };

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getKey() {
        // No key is defined for a campfire, so callers always receive an empty string.
        return "";
    }

    @Override
    public String getCoverUrl() {
        // Falls back to an empty string when no preview image URL was sent, so callers never
        // receive null here.
        return previewImgUrl != null ? previewImgUrl : "";
    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public PeldadorContent.Type getType() {
        return Type.CAMPFIRE;
    }

}
