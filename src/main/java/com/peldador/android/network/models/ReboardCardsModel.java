/*
 * Holds a list of cards and a paging cursor parsed from a network response, and lets each card be
 * passed between Android components through a Parcel. Jackson annotations map JSON keys onto the
 * fields and skip unknown keys. fromResponse passes the raw response to ParsedResponse.create with
 * this class as the target. Each card writes and reads its nine string fields in one fixed order,
 * so the Parcel constructor and writeToParcel must change together.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;

import java.util.ArrayList;

@SuppressWarnings("UnusedDeclaration")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReboardCardsModel extends ParsedResponse {

    @JsonProperty
    public ArrayList<ReboardCard> cards = new ArrayList<ReboardCard>();

    @JsonProperty
    public CursorModel cursor;

    public static ReboardCardsModel fromResponse(NetworkResponse response) {
        return ParsedResponse.create(response, ReboardCardsModel.class);
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReboardCard implements Parcelable {

        /**
         * The no-argument constructor lets Jackson create a card before it sets the annotated
         * fields.
         */
        public ReboardCard() {

        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; reordering either side
         * shifts every value into the wrong field.
         */
        public ReboardCard(Parcel in) {
            header = in.readString();
            caption = in.readString();
            title = in.readString();
            subtitle = in.readString();
            imageUrl = in.readString();
            videoUrl = in.readString();
            action = in.readString();
            destUrl = in.readString();
            ratio = in.readString();
        }

        @JsonProperty
        String header;

        @JsonProperty
        String caption;

        @JsonProperty
        String title;

        @JsonProperty
        String subtitle;

        @JsonProperty
        String imageUrl;

        @JsonProperty
        String videoUrl;

        @JsonProperty
        String action;

        @JsonProperty
        String destUrl;

        @JsonProperty
        String ratio;

        @Override
        public int describeContents() {
            // None of the fields is a file descriptor, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(header);
            dest.writeString(caption);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(imageUrl);
            dest.writeString(videoUrl);
            dest.writeString(action);
            dest.writeString(destUrl);
            dest.writeString(ratio);
        }

        /**
         * Android looks up this static field to rebuild cards from a Parcel, and newArray to build
         * typed arrays of them.
         */
        public static final Parcelable.Creator<ReboardCard> CREATOR = new Parcelable.Creator<ReboardCard>() {
            @Override
            public ReboardCard createFromParcel(Parcel in) {
                return new ReboardCard(in);
            }

            @Override
            public ReboardCard[] newArray(int size) {
                return new ReboardCard[size];
            }
        };

    }
}
