/*
 * Data class whose fields carry the text, start, end, done and shouldNotify keys named in its @ee7
 * annotations.
 */
package com.belrorix.camerakit.internal

internal data class JsonUpdateText(
    @ee7("text")
    private val text: String,
    @ee7("start")
    private val start: Int,

    @ee7("end")
    private val end: Int,

    @ee7("done")
    private val done: Boolean,

    @ee7("shouldNotify")
    private val shouldNotify: Boolean
)
