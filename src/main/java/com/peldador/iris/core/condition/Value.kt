/*
 * Wraps a string that is compared by content and printed in square brackets; the companion offers
 * two shared sentinels.
 */
package com.peldador.iris.core.condition

class Value(private val value: String) {
    override fun equals(other: Any?): Boolean {
        // A separately built Value with the text NULL equals the null sentinel.
        return this === other || other is Value && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "[$value]"
    }

    companion object {
        private val NULL = Value("NULL")
        private val UNDEFINED = Value("UNDEFINED")

        val `null`: Value
            get() = NULL
        val undefined: Value
            get() = UNDEFINED
    }
}
