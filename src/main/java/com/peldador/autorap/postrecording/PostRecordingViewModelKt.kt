/*
 * Holds PostRecordingViewModel's fully qualified class name and returns it through getTag.
 */
package com.peldador.autorap.postrecording

private val TAG = PostRecordingViewModel::class.java.name

fun getTag() : String {
    return TAG
}
