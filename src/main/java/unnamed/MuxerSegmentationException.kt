/*
 * Reports a muxer segmentation error with no cause, whose message joins the error kind's
 * description with its three counts. For example, VIDEO_FRAME_SKIP_SEGMENTS with 10, 4 and 3 gives
 * "video frame skip segments, total: 10, created: 4, now: 3".
 */
package unnamed

class MuxerSegmentationException(segmentErrorType: SegmentErrorType, total: Int, created: Int, now: Int) : ConfigException2(segmentErrorType.description + ", total: " + total + ", created: " + created + ", now: " + now, null as Throwable?) {
    enum class SegmentErrorType constructor(val description: String) {
        VIDEO_FRAME_SKIP_SEGMENTS("video frame skip segments"),
        AUDIO_FRAME_WAY_AHEAD_OF_VIDEO("audio frame way ahead of video");
    }
}
