/*
 * Builds, on first use, a stream that emits the negation of a stored boolean preference for the
 * lenses favorites tooltip flag. The preference store is opened from settings, the flag's own
 * default is attached, and each value is inverted before it reaches subscribers.
 */
package com.belrorix.camerakit.internal

class LensesFavoritesTooltipStore(val settings: ChannelFactory2) : Marker30 {
    val favoritesTooltipShown: Lazy<StreamSource<Boolean>>

    init {
        // Deferring the work means settings are not opened until the stream is first read, and
        // later reads reuse that same stream.
        favoritesTooltipShown = lazy { computeTooltipShown() }
    }

    private fun computeTooltipShown(): StreamSource<Boolean> {
        val preferences = settings.open(ConfigurationKey.INSTANCE)
        val key = LensFeatureFlag.LENSES_FAVORITES_TOOLTIP_SHOWN

        // Picks the preference stream matching the stored value type
        val type: Class<*> = Boolean::class.javaObjectType
        // Because type is always the boxed Boolean class, only the first branch runs, so the
        // values come from lensStates.
        val values = when (type) {
            Boolean::class.java, Boolean::class.javaObjectType -> preferences.lensStates(key)
            Int::class.javaObjectType -> preferences.intValues(key)
            Long::class.java, Long::class.javaObjectType -> preferences.longValues(key)
            Float::class.java, Float::class.javaObjectType -> preferences.floatValues(key)
            Double::class.java, Double::class.javaObjectType -> preferences.doubleValues(key)
            String::class.java -> preferences.stringValues(key)
            ByteArray::class.java, Array<Byte>::class.java -> preferences.byteArrayValues(key)
            else -> throw IllegalArgumentException("Unsupported input type: [" + Boolean::class.javaObjectType + "]")
        }

        val tooltipShownValues = values.cast(Boolean::class.javaObjectType)
        val defaultValue = key.delegate.defaultValue as Boolean
        // Each emitted value is inverted, so a stored true is emitted as false.
        return tooltipShownValues
            .withDefault(defaultValue)
            .map { tooltipShown -> negate(tooltipShown) }
    }

    private fun negate(b: Boolean): Boolean {
        return !b
    }
}
