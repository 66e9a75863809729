/*
 * Declares no methods; ScenariumAudioPlaybackService.open takes one for each path it opens.
 */
package com.dalmenix.sdk.audio;

public interface AudioTrackStateCallback {
}
