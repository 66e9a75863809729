/*
 * Carries a vote's outcome: status and result strings, the winning AccountIcon, an end time and
 * the per-participant VoteScores. The fields are read from JSON by field name and passed between
 * components as a Parcelable. The parcel constructor must read status, result, winner, end time
 * and list in the same order that writeToParcel writes them, or every later field shifts.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VotingResults implements Parcelable
{
    @JsonProperty("status")
    public String status;

    @JsonProperty("result")
    public String result;

    @JsonProperty("winner")
    public AccountIcon winner;

    /**
     * The JSON key endAt fills endTime. It is a Long so that a missing value stays null.
     */
    @JsonProperty("endAt")
    public Long endTime;

    @JsonProperty("voteScores")
    public ArrayList<VoteScore> voteScores;

    public VotingResults()
    {
        // for JSON
    }

    protected VotingResults(Parcel in) {
        status = in.readString();
        result = in.readString();
        winner = in.readParcelable(AccountIcon.class.getClassLoader());

        // For example, an endTime of 42 is stored as byte 1 followed by long 42, and a null
        // endTime is stored as byte 0 alone, so no long is read.
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        // Each element is rebuilt through VoteScore.CREATOR. A list written as null comes back as
        // null, not as an empty list.
        voteScores = in.createTypedArrayList(VoteScore.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(status);
        dest.writeString(result);
        dest.writeParcelable(winner, 0);
        // presence byte before the value, as read back in the parcel constructor
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeTypedList(voteScores);
    }

    public static final Creator<VotingResults> CREATOR = new Creator<VotingResults>() {
        @Override
        public VotingResults createFromParcel(Parcel in) {
            return new VotingResults(in);
        }

        @Override
        public VotingResults[] newArray(int size) {
            return new VotingResults[size];
        }
    };
}
