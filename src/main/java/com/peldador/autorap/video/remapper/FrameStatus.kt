package com.peldador.autorap.video.remapper

/**
 * How the consumer of a [FrameHolder] handled the frame it was given; NONE while it is still
 * waiting to be handled.
 */
enum class FrameStatus {
    NONE,
    RENDERED,
    SKIPPED,
    DISCARDED
}
