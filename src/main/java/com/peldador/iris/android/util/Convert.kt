/*
 * Lets a one-argument function be applied to a whole list, returning results in input order.
 */
package com.peldador.iris.android.util

fun <A,B> ((A) -> B).invoke(inputList: List<A>): List<B> =
    if (inputList.isEmpty()) emptyList<B>() else {
        val transform = this
        val arrayList = ArrayList<B>(inputList.size)
        for (item in inputList) {
            arrayList.add(transform(item))
        }
        arrayList
    }
