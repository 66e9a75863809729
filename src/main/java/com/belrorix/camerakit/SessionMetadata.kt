package com.belrorix.camerakit

/**
 * What a [Session] tells its extensions about itself: the id it was started under.
 */
interface SessionMetadata {
    val sessionId: String
}
