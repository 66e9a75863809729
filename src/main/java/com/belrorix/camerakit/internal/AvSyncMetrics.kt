/*
 * Holds a set of timing, duration and buffer-size values as mutable fields that Gson reads and
 * writes under the same names as the properties, with -1 left in any field not yet set. Equality,
 * hashing and text output each cover all eleven fields, so two instances match only when every
 * value matches, and a freshly built instance equals any other untouched one.
 */
package com.belrorix.camerakit.internal

import com.google.gson.annotations.SerializedName

class AvSyncMetrics(
        @SerializedName("startMediaRecorderTimestampMs")
        var startMediaRecorderTimestampMs: Long = -1L,

        @SerializedName("startAudioRecordingTimestampMs")
        var startAudioRecordingTimestampMs: Long = -1L,

        @SerializedName("silentAudioFramesDurationMs")
        var silentAudioFramesDurationMs: Long = -1L,

        @SerializedName("firstAudioFrameTimestampMsByFirstTimestamp")
        var firstAudioFrameTimestampMsByFirstTimestamp: Long = -1L,

        @SerializedName("firstAudioFrameTimestampMsByLastTimestamp")
        var firstAudioFrameTimestampMsByLastTimestamp: Long = -1L,

        @SerializedName("lastAudioFrameTimestampMs")
        var lastAudioFrameTimestampMs: Long = -1L,

        @SerializedName("firstVideoFrameCameraTimestampMs")
        var firstVideoFrameCameraTimestampMs: Long = -1L,

        @SerializedName("firstVideoFrameReceivedTimestampMs")
        var firstVideoFrameReceivedTimestampMs: Long = -1L,

        @SerializedName("audioTrackDurationMs")
        var audioTrackDurationMs: Long = -1L,

        @SerializedName("videoTrackDurationMs")
        var videoTrackDurationMs: Long = -1L,

        @SerializedName("audioRecordBufferSize")
        var audioRecordBufferSize: Int = -1
) {
        /**
         * Identity returns true at once, and a non-AvSyncMetrics argument, null included, gives
         * false. After that the eleven fields are compared in declaration order, and the first
         * difference returns false. For example, two instances that differ only in
         * audioRecordBufferSize (1024 vs 2048) pass the ten Long checks and fail at the last.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AvSyncMetrics) return false

                if (startMediaRecorderTimestampMs != other.startMediaRecorderTimestampMs) return false
                if (startAudioRecordingTimestampMs != other.startAudioRecordingTimestampMs) return false
                if (silentAudioFramesDurationMs != other.silentAudioFramesDurationMs) return false
                if (firstAudioFrameTimestampMsByFirstTimestamp != other.firstAudioFrameTimestampMsByFirstTimestamp) return false
                if (firstAudioFrameTimestampMsByLastTimestamp != other.firstAudioFrameTimestampMsByLastTimestamp) return false
                if (lastAudioFrameTimestampMs != other.lastAudioFrameTimestampMs) return false
                if (firstVideoFrameCameraTimestampMs != other.firstVideoFrameCameraTimestampMs) return false
                if (firstVideoFrameReceivedTimestampMs != other.firstVideoFrameReceivedTimestampMs) return false
                if (audioTrackDurationMs != other.audioTrackDurationMs) return false
                if (videoTrackDurationMs != other.videoTrackDurationMs) return false
                if (audioRecordBufferSize != other.audioRecordBufferSize) return false

                return true
        }

        /**
         * Every field compared by equals also feeds this value. Because all fields are var,
         * changing one after the instance is used as a HashMap key or stored in a HashSet changes
         * its hash, so leave it unchanged while it is stored there.
         */
        override fun hashCode(): Int {
                // The first Long is hashed and multiplied by 31 here. Each of the next nine Long
                // fields is then passed to HashUtils2.combine together with the running result and
                // the factor 31.
                var result = startMediaRecorderTimestampMs.hashCode() * 31
                result = HashUtils2.combine(startAudioRecordingTimestampMs, result, 31)
                result = HashUtils2.combine(silentAudioFramesDurationMs, result, 31)
                result = HashUtils2.combine(firstAudioFrameTimestampMsByFirstTimestamp, result, 31)
                result = HashUtils2.combine(firstAudioFrameTimestampMsByLastTimestamp, result, 31)
                result = HashUtils2.combine(lastAudioFrameTimestampMs, result, 31)
                result = HashUtils2.combine(firstVideoFrameCameraTimestampMs, result, 31)
                result = HashUtils2.combine(firstVideoFrameReceivedTimestampMs, result, 31)
                result = HashUtils2.combine(audioTrackDurationMs, result, 31)
                result = HashUtils2.combine(videoTrackDurationMs, result, 31)
                // The Int buffer size is added last with no further multiply, so two instances
                // that differ only in it hash exactly that difference apart: 1024 vs 2048 gives
                // hashes 1024 apart.
                return audioRecordBufferSize + result
        }

        /**
         * Lists all eleven fields in declaration order, and unset fields print as -1.
         */
        override fun toString(): String {
                return "AvSyncMetrics(" +
                        "startMediaRecorderTimestampMs=$startMediaRecorderTimestampMs, " +
                        "startAudioRecordingTimestampMs=$startAudioRecordingTimestampMs, " +
                        "silentAudioFramesDurationMs=$silentAudioFramesDurationMs, " +
                        "firstAudioFrameTimestampMsByFirstTimestamp=$firstAudioFrameTimestampMsByFirstTimestamp, " +
                        "firstAudioFrameTimestampMsByLastTimestamp=$firstAudioFrameTimestampMsByLastTimestamp, " +
                        "lastAudioFrameTimestampMs=$lastAudioFrameTimestampMs, " +
                        "firstVideoFrameCameraTimestampMs=$firstVideoFrameCameraTimestampMs, " +
                        "firstVideoFrameReceivedTimestampMs=$firstVideoFrameReceivedTimestampMs, " +
                        "audioTrackDurationMs=$audioTrackDurationMs, " +
                        "videoTrackDurationMs=$videoTrackDurationMs, " +
                        "audioRecordBufferSize=$audioRecordBufferSize)"
        }
}
