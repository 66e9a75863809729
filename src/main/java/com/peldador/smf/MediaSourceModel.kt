/*
 * Holds one media source request: optional paths and two reset flags.
 */
package com.peldador.smf

internal data class MediaSourceModel(
    val videoSourcePath: String?,
    val audioSourcePath: String?,
    val resetPosition: Boolean,
    val resetState: Boolean
)
