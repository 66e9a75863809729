/*
 * Keeps saved view-hierarchy state in a map keyed by a class and an int, with helpers to save,
 * restore and prune entries.
 */
@file:JvmName("ViewStateCacheKt")

package com.peldador.core.presentation

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import kotlin.reflect.KClass

fun MutableMap<Pair<KClass<*>, Int>, SparseArray<Parcelable>>.retainKeys(
    keysToRetain: List<Pair<KClass<*>, Int>>
) {
    // Removing keys drops whole entries. For example, keys {A, B, C} with retain [A] leaves only
    // A.
    val keysToRemove = keys - keysToRetain
    keys.removeAll(keysToRemove)
}

fun MutableMap<Pair<KClass<*>, Int>, SparseArray<Parcelable>>.saveState(view: View, key: Pair<KClass<*>, Int>) {
    val array = SparseArray<Parcelable>()
    view.saveHierarchyState(array)
    // Replaces any state saved earlier under the same key.
    this[key] = array
}

fun MutableMap<Pair<KClass<*>, Int>, SparseArray<Parcelable>>.restoreState(view: View, key: Pair<KClass<*>, Int>): Boolean {
    // Returns false and leaves the view unchanged when nothing was saved under the key.
    val array = this[key] ?: return false
    view.restoreHierarchyState(array)
    return true
}
