package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.common.Consumer

import unnamed.ListAccess

/**
 * Wrapper [Consumer] for a list that passes the first element of the list to [consumer].
 */
class WhenHasFirstConsumer<T>(private val consumer: Consumer<T>) : Consumer<List<T>> {
    override fun accept(value: List<T>) {
        // What happens on an empty list is decided by ListAccess.firstOf.
        consumer.accept(ListAccess.firstOf(value))
    }
}
