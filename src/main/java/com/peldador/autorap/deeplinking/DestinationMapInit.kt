/*
 * Callable object that builds a new path-keyed DeepLink.Destination map, covering only
 * destinations without a prefix.
 */
package com.peldador.autorap.deeplinking

object DestinationMapInit : () -> HashMap<String, DeepLink.Destination> {
    override fun invoke(): HashMap<String, DeepLink.Destination> {
        val destinations = HashMap<String, DeepLink.Destination>()
        DeepLink.Destination.values().forEach { destination ->
            if (destination.prefix.isEmpty()) { // only consider the ones with empty prefix
                // A repeated path keeps the later constant in declaration order.
                destinations[destination.path] = destination
            }
        }
        return destinations
    }
}
