/*
 * Helpers that copy an Iterable into read-only list or sorted-set wrappers.
 */
@file:JvmName("UtilsKt")

package com.peldador.android.uploader

import java.util.Collections
import java.util.SortedSet

fun <T> Iterable<T>.toUnmodifiableList(): List<T> {
    return when {
        // Empty and single-element collections get the compact shared instances; larger inputs are
        // copied first, so later changes to the source do not show through.
        this is Collection<T> -> {
            when(size) {
                0 -> emptyList()
                1 -> Collections.singletonList(iterator().next())
                else -> Collections.unmodifiableList(toMutableList())
            }
        }
        else -> Collections.unmodifiableList(toMutableList())
    }
}

fun <T : Comparable<T>> Iterable<T>.toUnmodifiableSortedSet(): SortedSet<T> {
    // toSortedSet copies into a set with natural ordering, dropping elements that compare equal.
    return Collections.unmodifiableSortedSet(toSortedSet())
}
