package com.peldador.android.network.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.autorap.R
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * Represents a segment of the arrangement
 *
 * @property startTime The start time of the segment in seconds.
 * @property endTime The end time of the segment in seconds.
 * @property leadInDuration The lead-in duration of the segment in milliseconds.
 * @property type The type of the segment.
 * @property tags A list of tags associated with the segment.
 * @property label A label for the segment.
 */
data class ArrangementSegment(
    @JsonProperty("id") val id: Long,
    @JsonProperty("start") val startTime: Float,
    @JsonProperty("end") val endTime: Float,
    @JsonProperty("leadInDuration") var leadInDuration: Long,
    @JsonProperty("leadOutDuration") var leadOutDuration: Long,
    @JsonProperty("type") val type: Type = Type.MISCELLANEOUS,
    @JsonProperty("tags") val tags: List<String>?,
    @JsonProperty("label") val label: String?,
    @JsonProperty("fadeIn") var fadeIn: Int = 500,
    @JsonProperty("fadeOut") var fadeOut: Int = 5000,
) : Parcelable {

    /**
     * Enum class representing the different types of arrangement segments.
     */
    enum class Type(private val colorResId: Int, private val stringResId: Int) {
        /**
         * Declaration order is the parcel encoding of Type, since each segment's type crosses a
         * Parcel as its ordinal.
         */
        @JsonProperty("Intro") INTRO(R.color.segment_intro, R.string.segment_intro),
        @JsonProperty("PreChorus") PRE_CHORUS(R.color.segment_prechorus, R.string.segment_prechorus),
        @JsonProperty("Chorus") CHORUS(R.color.segment_chorus, R.string.segment_chorus),
        @JsonProperty("Verse") VERSE(R.color.segment_verse, R.string.segment_verse),
        @JsonProperty("Bridge") BRIDGE(R.color.segment_bridge, R.string.segment_bridge),
        @JsonProperty("Instrumental") INSTRUMENTAL(R.color.segment_instrumental, R.string.segment_instrumental),
        @JsonProperty("Transition") TRANSITION(R.color.segment_transition, R.string.segment_transition),
        @JsonProperty("Climax") CLIMAX(R.color.segment_climax, R.string.segment_climax),
        @JsonProperty("Global") GLOBAL(R.color.segment_global, R.string.segment_global),
        @JsonProperty("Outro") OUTRO(R.color.segment_outro, R.string.segment_outro),
        /**
         * Jackson applies this default only when READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is
         * enabled on the mapper; otherwise an unknown name fails.
         */
        @JsonEnumDefaultValue /* fallback for unknown values */
        @JsonProperty("Miscellaneous") MISCELLANEOUS(R.color.segment_misc, R.string.segment_misc);
    }


    /**
     * fadeIn and fadeOut are left out of this text.
     */
    override fun toString(): String {
        return "ArrangementSegment(id=$id, startTime=$startTime, endTime=$endTime, " +
                "leadInDuration=$leadInDuration, leadOutDuration=$leadOutDuration, " +
                "type=$type, tags=$tags, label=$label)"
    }

    // -----------------------------------------------------------------------
    // Parcelable definition
    // -----------------------------------------------------------------------

    /**
     * Constructor used by Parcel; fade values fall back to their defaults.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        startTime = parcel.readFloat(),
        endTime = parcel.readFloat(),
        leadInDuration = parcel.readLong(),
        leadOutDuration = parcel.readLong(),
        type = Type.values()[parcel.readInt()],
        tags = parcel.createStringArrayList(),
        label = parcel.readString()
    )

    /**
     * Writes the fields to the given Parcel; fade values are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in the Parcel constructor, field for field.
        parcel.writeLong(id)
        parcel.writeFloat(startTime)
        parcel.writeFloat(endTime)
        parcel.writeLong(leadInDuration)
        parcel.writeLong(leadOutDuration)
        // Only the ordinal is parcelled, and the reader indexes Type.values() with it, so
        // reordering or inserting constants changes which type is read back.
        parcel.writeInt(type.ordinal)
        parcel.writeStringList(tags)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object creator
     */
    companion object CREATOR : Parcelable.Creator<ArrangementSegment> {
        const val DEFAULT_LEAD_IN_MILLIS = 5000
        const val DEFAULT_LEAD_OUT_MILLIS = 5000
        const val MILLIS_PER_SEC_F = 1000.0f
        const val MILLIS_PER_SEC_L = 1000L

        override fun createFromParcel(parcel: Parcel): ArrangementSegment = ArrangementSegment(parcel)
        override fun newArray(size: Int): Array<ArrangementSegment?> = arrayOfNulls(size)
    }

    // -----------------------------------------------------------------------

    /**
     * The start time of the segment in milliseconds.
     */
    val startTimeMs: Long
        get() = (startTime * 1000).toLong()

    /**
     * The lead-in start in milliseconds.
     */
    val leadInStartMs: Float
        get() = leadInStart * 1000

    /**
     * The start time of the lead-in computed by subtracting the lead-in duration from the start of the segment,
     * never below zero.
     */
    val leadInStart: Float
        get() = max(0f, startTime - leadInDuration / 1000f)

    /**
     * The lead-in duration in seconds.
     */
    val leadInDurationSec: Long
        get() {
            // Integer division drops the remainder: 5500 ms gives 5.
            return leadInDuration / 1000
        }


    /**
     * The end time of the segment in milliseconds.
     */
    val endTimeMs: Long
        get() {
            // Truncates toward zero, so fractional milliseconds are dropped: 12.5 s gives 12500.
            return (endTime * 1000).toLong()
        }

    /**
     * The start and end time of the segment as a [String].
     */
    val durationAsString: String
        get() {
            return "${formatDuration(startTime)} - ${formatDuration(endTime)}"
        }

    /**
     * Rounds to the nearest microsecond, unlike the millisecond getters: 10.0 to 12.5 s gives
     * 2_500_000. The result is negative if endTime precedes startTime.
     */
    val duration_us: Long
        get() = ((endTime - startTime) * 1_000_000).roundToLong()

    /**
     * Format the duration as a [String].
     * @param durationInSeconds The duration to format.
     */
    private fun formatDuration(durationInSeconds: Float): String {
        // Fractions of a second are dropped before formatting, so 59.9 s shows as "00:59".
        val totalSeconds = durationInSeconds.toInt()
        // Hours are discarded, so 3725 s formats as "02:05".
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return "%02d:%02d".format(minutes, seconds)
    }


}
