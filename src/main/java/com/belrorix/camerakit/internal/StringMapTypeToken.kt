/*
 * Fixes the holder's type parameter to Map<String, Any>.
 */
package com.belrorix.camerakit.internal

internal class StringMapTypeToken : GenericTypeHolder<Map<String, Any>>()
