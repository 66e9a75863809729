/*
 * Carries camera, encoder and muxer frame rates plus dropped-frame counts as a Parcelable so they
 * can travel between Android components.
 */
package com.peldador.autorap.ui.recording

import android.os.Parcel
import android.os.Parcelable

data class VideoRenderStats(val cameraFps: Float, val encoderFps: Float,
                            val encoderFramesDropped: Int, val muxerFps: Float,
                            val muxerFramesDropped: Int) : Parcelable {
    /**
     * The write order float, float, int, float, int must match the read order in createFromParcel,
     * or the fields get mixed up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(cameraFps)
        parcel.writeFloat(encoderFps)
        parcel.writeInt(encoderFramesDropped)
        parcel.writeFloat(muxerFps)
        parcel.writeInt(muxerFramesDropped)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the required static field.
     */
    companion object CREATOR : Parcelable.Creator<VideoRenderStats> {
        override fun createFromParcel(parcel: Parcel): VideoRenderStats {
            return VideoRenderStats(
                    parcel.readFloat(), parcel.readFloat(), parcel.readInt(),
                    parcel.readFloat(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<VideoRenderStats?> {
            return arrayOfNulls(size)
        }
    }

}
