package com.belrorix.camerakit.internal

/** The value type that a configuration key declares: the same as [ConfigurationKeyType]. */
typealias ConfigValueType = ConfigurationKeyType
