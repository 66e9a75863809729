package com.peldador.android.common.recycler

/**
 * Custom diff strategies can be implemented using this base class.
 */
open class DiffStrategy<T> {

    /**
     * Both checks use equals, so item identity and content compare the same.
     */
    companion object {
        fun isSameItem(oldItem: Any?, newItem: Any?): Boolean {
            return oldItem == newItem
        }

        fun isSameContent(oldItem: Any?, newItem: Any?): Boolean {
            return oldItem == newItem
        }
    }
}
