package com.belrorix.camerakit.internal

/** What a map lookup does when the map holds no value: the same choices as [MissingPolicy]. */
typealias KeyPolicy = MissingPolicy
