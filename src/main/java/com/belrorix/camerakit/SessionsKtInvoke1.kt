package com.belrorix.camerakit

/**
 * Builder block that leaves the [Session.Builder] unchanged.
 */
internal val defaultBuilderBlock: Session.Builder.() -> Unit = {}
