/*
 * Holds one text update read from JSON: the text, its start and end positions, and done and
 * shouldNotify flags.
 */
package com.belrorix.camerakit.internal

internal data class JsonUpdateText(
    @SerializedFieldName("text")
    private val text: String,
    @SerializedFieldName("start")
    private val start: Int,

    @SerializedFieldName("end")
    private val end: Int,

    @SerializedFieldName("done")
    private val done: Boolean,

    @SerializedFieldName("shouldNotify")
    private val shouldNotify: Boolean
)
