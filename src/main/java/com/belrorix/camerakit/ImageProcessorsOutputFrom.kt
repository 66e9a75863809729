/*
 * Exposes the nanosecond clock as a zero-argument function singleton.
 */
package com.belrorix.camerakit

import unnamed.AbstractLambda
import unnamed.NoArgFunction

/**
 * Returns the current [System.nanoTime].
 */
object ImageProcessorsOutputFrom :
    AbstractLambda<Any?>(0),
    NoArgFunction<Any?> {
    /**
     * The Long result is boxed to fit the Any? return type.
     */
    override fun invoke(): Any? = System.nanoTime()
}
