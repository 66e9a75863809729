/*
 * Holds the outcome of a once-only initialization, either the value or the thrown error with the
 * holder's name. The lateInitOnce holders keep it and read it on every access.
 */
package com.peldador.android.base.util

internal sealed class Result<T> {

    /**
     * A failure becomes IllegalStateException naming the holder, with the original error as its
     * cause.
     */
    internal fun getOrThrow(): T {
        return when (this) {
            is Success -> value
            is Failure -> throw IllegalStateException("$name initialization failed", error)
        }
    }

    /**
     * Throws the original error itself, unwrapped, and does nothing for Success.
     */
    fun rethrowFailure() {
        if (this is Failure) {
            throw error
        }
    }

    class Success<T>(val value: T) : Result<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, matching equality on value.
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Success(value=$value)"
        }
    }

    class Failure<T>(val name: String, val error: Throwable) : Result<T>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure<*>) return false

            if (name != other.name) return false
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // Combines both fields with the usual 31 multiplier.
            result = 31 * result + error.hashCode()
            return result
        }

        override fun toString(): String {
            return "Failure(name=$name, e=$error)"
        }
    }

}
