package com.belrorix.camerakit.internal

/** What a map lookup does when the map holds no value: emit nothing, or the key's default. */
sealed interface MissingPolicy

/** Emits no value when the map holds none. */
object OmitWhenMissing : MissingPolicy

/** Emits the key's default value when the map holds none. */
object DefaultWhenMissing : MissingPolicy
