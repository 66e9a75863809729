/*
 * Pairs an optional page key with the number of items requested.
 */
package com.peldador.android.common.pagination

data class PageInfo<Key>(
    val key: Key?,
    val size: Int
) {
    companion object
}
