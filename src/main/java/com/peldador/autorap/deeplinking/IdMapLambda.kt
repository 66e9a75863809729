/*
 * Builds a new map from each DeepLink.Destination id to its destination on every call; when two
 * destinations share an id, the later one in values() order wins.
 */
package com.peldador.autorap.deeplinking

internal object IdMapLambda : () -> HashMap<String, DeepLink.Destination> {
    override fun invoke(): HashMap<String, DeepLink.Destination> {
        val map = HashMap<String, DeepLink.Destination>()
        DeepLink.Destination.values().forEach { set -> map[set.id] = set }
        return map
    }
}
