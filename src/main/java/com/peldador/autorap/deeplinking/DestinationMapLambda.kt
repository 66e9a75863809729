package com.peldador.autorap.deeplinking

internal object DestinationMapLambda : () -> HashMap<String, DeepLink.Destination> {
    override fun invoke(): HashMap<String, DeepLink.Destination> {
        val map = HashMap<String, DeepLink.Destination>()
        DeepLink.Destination.values().forEach { set ->
            // Only destinations with an empty param name are keyed by path
            if (set.paramName.isEmpty()) {
                // If two destinations share a path, the one later in values() order replaces the
                // earlier.
                map[set.path] = set
            }
        }
        return map
    }
}
