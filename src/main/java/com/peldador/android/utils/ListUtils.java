package com.peldador.android.utils;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;

/**
 * Helpers for turning other collections into lists.
 */
public class ListUtils {

    /** The values of a sparse array, in the order of their keys. */
    public static <T> ArrayList<T> toList(LongSparseArray<T> array) {
        ArrayList<T> list = new ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++) {
            list.add(array.valueAt(i));
        }
        return list;
    }
}
