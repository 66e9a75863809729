/*
 * Identifies a chat by its JID and type string, decoded from JSON and carried through a Parcel as
 * those two strings in that order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SNPChat implements Parcelable {

    public class Type {
    }

    /**
     * The JSON key name fills jid, so the JID arrives under name rather than under a key matching
     * the field.
     */
    @JsonProperty("name")
    public String jid;

    @JsonProperty("type")
    public String type;
    public SNPChat() {}

    public SNPChat(Parcel in) {
        jid = in.readString();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(jid);
        parcel.writeString(type);
    }

    public static final Parcelable.Creator<SNPChat> CREATOR
            = new Parcelable.Creator<SNPChat>() {
        public SNPChat createFromParcel(Parcel in) {
            return new SNPChat(in);
        }

        public SNPChat[] newArray(int size) {
            return new SNPChat[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SNPChat snpChat = (SNPChat) o;

        // Chats are equal only when both jid and type match; hashCode combines the same two fields
        // as 31 * jid.hashCode() + type.hashCode(), keeping it consistent with equals.
        if (!jid.equals(snpChat.jid)) return false;
        return type.equals(snpChat.type);

    }

    @Override
    public int hashCode() {
        int result = jid.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

}
