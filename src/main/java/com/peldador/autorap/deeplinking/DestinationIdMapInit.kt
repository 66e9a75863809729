/*
 * Callable object that builds a new map from each DeepLink.Destination id to that destination.
 */
package com.peldador.autorap.deeplinking

object DestinationIdMapInit : () -> HashMap<String, DeepLink.Destination> {
    override fun invoke(): HashMap<String, DeepLink.Destination> {
        val destinations = HashMap<String, DeepLink.Destination>()
        // A duplicate id keeps the later constant in declaration order.
        DeepLink.Destination.values().forEach { destination ->
            destinations[destination.id] = destination
        }
        return destinations
    }
}
