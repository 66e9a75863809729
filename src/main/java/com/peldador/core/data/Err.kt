package com.peldador.core.data

/**
 * The failure side of an [Either]: an unknown failure, or a caller's own kind of failure.
 */
sealed class Err {
    object Unknown : Err()

    abstract class Custom : Err()
}
