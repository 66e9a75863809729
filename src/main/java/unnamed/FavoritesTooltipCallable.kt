/*
 * Reads the favorites-tooltip flag from the store opened over source.preferencesProvider. It takes
 * the first value, falling back to the key's default, and maps it through InvertBooleanMapper.
 */
package unnamed

import java.util.concurrent.Callable

class FavoritesTooltipCallable<V>(val source: FavoritesTooltipStore) : Callable<Any> {
    override fun call(): Any {
        val store = LensUtils.openStore(source.preferencesProvider)
        val key = LensNvKey.LENSES_FAVORITES_TOOLTIP_SHOWN
        // valueType is fixed to the boxed Boolean class, so the when below always resolves to
        // getBoolean.
        val valueType: Class<*> = Boolean::class.javaObjectType
        // Picks the store reader that matches the requested value type.
        val values = when (valueType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> store.getBoolean(key)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> store.getInt(key)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> store.getLong(key)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> store.getFloat(key)
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> store.getDouble(key)
            String::class.java -> store.getString(key)
            ByteArray::class.java, Array<Byte>::class.java -> store.getBytes(key)
            else -> throw IllegalArgumentException("Unsupported input type: [$valueType")
        }
        // The cast and the default both assume a Boolean. If the key's default value is not a
        // Boolean, the `as Boolean` throws ClassCastException.
        val result = values.cast(Boolean::class.javaObjectType)
            .first(key.getValue().value as Boolean)
            .map(InvertBooleanMapper.INSTANCE)
        val logEvent = CacheLogEvent.DALMENIX
        return result
    }
}
