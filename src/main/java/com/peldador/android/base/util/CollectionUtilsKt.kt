package com.peldador.android.base.util

/**
 * Takes the first [n] elements and removes them from the [MutableCollection].
 *
 * @return The first [n] elements of the [MutableCollection].
 */
fun <T> MutableCollection<T>.takeAndRemove(n: Int): List<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }

    // An n beyond size takes everything: [1, 2, 3] with n = 5 returns [1, 2, 3] and leaves the
    // collection empty.
    val takeN = n.coerceAtMost(size)
    if (takeN == 0) {
        return emptyList()
    }

    val takeList = ArrayList<T>(takeN)
    val iterator = iterator()
    while (takeList.size < takeN) {
        takeList.add(iterator.next())
        iterator.remove()
    }

    return takeList
}
