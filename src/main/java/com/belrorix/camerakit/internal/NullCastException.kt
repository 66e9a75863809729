package com.belrorix.camerakit.internal

/**
 * Thrown when null is cast to a non-null type.
 */
class NullCastException : ClassCastException("null cannot be cast to non-null type T")
