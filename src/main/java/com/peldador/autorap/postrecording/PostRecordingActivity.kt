package com.peldador.autorap.postrecording

/**
 * Fully qualified class name, computed once when this file's class is loaded.
 */
private val activityClassName = PostRecordingActivity::class.java.name
