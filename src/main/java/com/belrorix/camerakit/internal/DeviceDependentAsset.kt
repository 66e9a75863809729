package com.belrorix.camerakit.internal

import com.google.gson.annotations.SerializedName

/**
 * An asset URL together with its checksum.
 */
internal data class DeviceDependentAsset(
    @SerializedName("url") val url: String?,
    @SerializedName("checksum") val checksum: String?,
)
