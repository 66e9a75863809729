/*
 * Holds one participant's vote tally, filled from JSON by Jackson with unknown fields skipped, and
 * passes it between Android components as a Parcelable. The parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VoteScore implements Parcelable
{
    @JsonProperty("participant")
    public AccountIcon participant;

    @JsonProperty("totalVotes")
    public Integer totalVotes;

    @JsonProperty("viewingAccountVoted")
    public boolean viewingAccountVoted;

    public VoteScore()
    {
        // for JSON
    }

    public VoteScore(Parcel in) {
        participant = in.readParcelable(AccountIcon.class.getClassLoader());
        // writeValue and readValue keep a null totalVotes through the round trip, which writeInt
        // could not.
        totalVotes = (Integer) in.readValue(Integer.class.getClassLoader());
        // The boolean travels as 1 or 0, and any nonzero value reads back as true.
        viewingAccountVoted = in.readInt() != 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(participant,0);
        dest.writeValue(totalVotes);
        dest.writeInt((viewingAccountVoted) ? 1 : 0);
    }

    /**
     * Android rebuilds instances through CREATOR, which delegates to the parcel constructor.
     */
    public static final Creator<VoteScore> CREATOR = new Creator<VoteScore>() {
        @Override
        public VoteScore createFromParcel(Parcel in)
        {
            return new VoteScore(in);
        }

        @Override
        public VoteScore[] newArray(int size) {
            return new VoteScore[size];
        }
    };
}
