/*
 * A JSON-mapped, Parcelable model of one segment of a performance: an id, start and end positions,
 * lead-in and lead-out durations, and fade-in and fade-out values. Jackson fills the fields
 * directly through @JsonProperty. Parcel transfer writes and reads the same seven ints in one
 * fixed order. Equality, hashing and toString cover only id, start, end and the two lead
 * durations, not the fades.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.logging.Log;

public class PerformanceSegment implements Parcelable {
    public static final String TAG = PerformanceSegment.class.getSimpleName();

    @JsonProperty
    private int id;
    @JsonProperty
    private int start;
    @JsonProperty
    private int end;
    @JsonProperty
    private int leadInDuration;
    @JsonProperty
    private int leadOutDuration;
    @JsonProperty
    private int fadeIn = 500;
    @JsonProperty
    private int fadeOut = 5000;

    public static final int DEFAULT_LEAD_IN_MILLIS = 5000;
    public static final int DEFAULT_LEAD_OUT_MILLIS = 5000;

    public PerformanceSegment(){
    }

    public PerformanceSegment(int id, int start, int end){
        this.id = id;
        this.start = start;
        this.end = end;
    }

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel has no field names; adding
     * or reordering a field means changing both methods together.
     */
    public PerformanceSegment(Parcel in){
        this.id = in.readInt();
        this.start = in.readInt();
        this.end = in.readInt();
        this.leadInDuration = in.readInt();
        this.leadOutDuration = in.readInt();
        this.fadeIn = in.readInt();
        this.fadeOut = in.readInt();
    }

    public int getId(){
        return this.id;
    }

    public int getStart(){
        return this.start;
    }

    public int getEnd(){ return this.end; }

    public int getLeadInDuration() {
        return this.leadInDuration;
    }

    /**
     * Start minus lead-in, clamped at zero: start 12000 with lead-in 5000 gives 7000, while start
     * 3000 gives 0. An unset lead-in only logs and still returns start.
     */
    public int getLeadInStart(){
        if (this.leadInDuration == 0){
            Log.d(TAG, "Looks like leadInDuration hasn't been set. Make sure to set one using SingServerValues.getShortPerfLeadInMs()");
        }
        return Math.max(0, this.start - this.leadInDuration);
    }

    public int getFadeOut() { return fadeOut; }

    public int getFadeIn() { return fadeIn; }

    public void setLeadInDuration(int leadInDuration) {
        this.leadInDuration = leadInDuration;
    }

    public int getLeadOutDuration(){
        return this.leadOutDuration;
    }

    public void setLeadOutDuration(int leadOutDuration) {
        this.leadOutDuration = leadOutDuration;
    }

    public boolean isShortSeed() {
        // Any nonzero bound marks a short seed; a segment left at the default start 0 and end 0 is
        // not one.
        return this.start != 0 || this.end != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.start);
        dest.writeInt(this.end);
        dest.writeInt(this.leadInDuration);
        dest.writeInt(this.leadOutDuration);
        dest.writeInt(this.fadeIn);
        dest.writeInt(this.fadeOut);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PerformanceSegment)) return false;

        PerformanceSegment segment = (PerformanceSegment) o;

        // Fade values are ignored, so segments that differ only in fades compare equal; hashCode
        // uses the same five fields to stay consistent.
        return this.id == segment.id &&
            this.start == segment.start &&
            this.end == segment.end &&
            this.leadInDuration == segment.leadInDuration &&
            this.leadOutDuration == segment.leadOutDuration;
    }

    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + start;
        result = 31 * result + end;
        result = 31 * result + leadInDuration;
        result = 31 * result + leadOutDuration;
        return result;
    }

    @Override
    public String toString() {
        return "PerformanceSegment{" +
                "id='" + id + "', " +
                "start='" + start + "', " +
                "end='" + end + "'}," +
                " leadInDuration='" + leadInDuration + "'," +
                " leadOutDuration='" + leadOutDuration + "'";
    }

    /**
     * Android calls this creator to rebuild a segment, delegating to the Parcel constructor.
     */
    public static final Parcelable.Creator<PerformanceSegment> CREATOR = new Parcelable.Creator<PerformanceSegment>(){
        public PerformanceSegment createFromParcel(Parcel in){
            return new PerformanceSegment(in);
        }

        public PerformanceSegment[] newArray(int size){
            return new PerformanceSegment[size];
        }
    };
}
