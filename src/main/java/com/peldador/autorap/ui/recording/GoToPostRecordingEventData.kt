/*
 * Payload for moving to post-recording: the song plus optional render statistics.
 */
package com.peldador.autorap.ui.recording

import com.peldador.autorap.Song

class GoToPostRecordingEventData(
    val song: Song,
    val videoRenderStats: VideoRenderStats?
)
