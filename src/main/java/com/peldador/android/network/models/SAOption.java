/*
 * Models one option as a single text value that Jackson fills from JSON, skipping unknown fields,
 * and that Android moves between components through a Parcel. writeToParcel writes the text, and
 * the Parcel constructor, reached through CREATOR, reads it back. equals and hashCode both depend
 * on text alone.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

// JSON option detail
@JsonIgnoreProperties(ignoreUnknown = true)
public class SAOption implements Parcelable {
    @JsonProperty("text")
    public String text;

    @Override
    public String toString() {
        return "SAOption{" +
                "text='" + text + '\'' +
                '}';
    }

    public SAOption() {}

    /**
     * Reads back the one string writeToParcel wrote, so any new field must be written and read at
     * the same position in both methods.
     */
    public SAOption(Parcel in) {
        text = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SAOption saOption = (SAOption) o;

        return text.equals(saOption.text);

    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    public static final Parcelable.Creator<SAOption> CREATOR
            = new Parcelable.Creator<SAOption>() {
        public SAOption createFromParcel(Parcel in) {
            return new SAOption(in);
        }

        public SAOption[] newArray(int size) {
            return new SAOption[size];
        }
    };
}
