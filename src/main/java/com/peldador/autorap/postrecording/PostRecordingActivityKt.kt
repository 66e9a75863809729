/*
 * Holds the post-recording activity's fully qualified class name for use within this file.
 */
package com.peldador.autorap.postrecording

/**
 * Computed once, when this file's top-level properties are initialized.
 */
private val activityClassName = PostRecordingActivity::class.java.name
