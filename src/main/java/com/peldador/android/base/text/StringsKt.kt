/*
 * Splits at the delimiters, returning an empty list for empty input.
 */
package com.peldador.android.base.text

internal fun CharSequence.splitDelimiters(delimiters: CharArray, limit: Int): List<String> {
    return if (isEmpty()) emptyList()
    else split(delimiters = delimiters, limit = limit)
}
