package com.peldador.iris.core.condition

/**
 * A calendar date in campaign conditions; dates compare by year, then month, then day.
 */
data class IrisLocalDate(val year: Int, val month: Int, val day: Int) : Comparable<IrisLocalDate> {
    override fun compareTo(other: IrisLocalDate): Int =
        compareValuesBy(this, other, IrisLocalDate::year, IrisLocalDate::month, IrisLocalDate::day)

    override fun toString(): String = "%04d-%02d-%02d".format(year, month, day)
}
