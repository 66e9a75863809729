package com.peldador.iris.core.condition

/**
 * A point in time in campaign conditions, in milliseconds since the epoch.
 */
data class IrisInstant(val millis: Long) : Comparable<IrisInstant> {
    override fun compareTo(other: IrisInstant): Int = millis.compareTo(other.millis)
}
