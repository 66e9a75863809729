/*
 * Holds an item size and a fractional count of visible items.
 */
package com.peldador.android.common.recycler

data class ScrollHint(
    val itemSize: Int,
    val visibleItems: Double
) {
    companion object
}
