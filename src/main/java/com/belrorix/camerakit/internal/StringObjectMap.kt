package com.belrorix.camerakit.internal

/**
 * Captures the Map of String to Any type as a superclass type argument.
 */
class StringObjectMap : GsonTypeToken<Map<String, Any>>()
