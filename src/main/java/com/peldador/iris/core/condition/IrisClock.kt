package com.peldador.iris.core.condition

/**
 * Provides clock instance to various functions in the condition language.
 *
 */
interface IrisClock {
    /**
     *  @return the current time as the number of milliseconds since January 1, 1970
     */
    fun millis(): Long
}
