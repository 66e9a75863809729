package com.belrorix.camerakit.internal

import com.google.gson.annotations.SerializedName
import unnamed.*

/**
 * Width and height default to 0 when not given.
 */
data class ResourceProfile @JvmOverloads constructor(
    @SerializedName("codec_type")
    val codecType: CodecType,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
)
