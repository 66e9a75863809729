/*
 * Reads a Long from a map and wraps it in a single-item Observable2. It looks up the explicit key,
 * or the property's name when key is null. A missing or null entry goes to the fallback policy:
 * NullPolicy gives an empty observable, RequiredPolicy emits the property's default entry, and any
 * other policy throws ProcessorException.
 */
package unnamed

import kotlin.reflect.KClass

class MapValueReader(
        private val key: String?,
        private val property: AccessibleResource,
        private val fallback: DefaultPolicy) : ThrowingFunction<Map<*, *>, Observable2<Long>> {

    /**
     * Checked casts with no numeric widening; a wrong runtime type becomes an
     * IllegalStateException wrapping the cast error.
     */
    private fun Map<*, *>.getValueFor(anyValue: Any?, valueType: KClass<*>): Any? {
        if (anyValue == null) {
            return null
        }
        return try {
            when (valueType) {
                Boolean::class -> anyValue as Boolean
                Int::class -> anyValue as Int
                Long::class -> anyValue as Long
                Float::class -> anyValue as Float
                Double::class -> anyValue as Double
                String::class -> anyValue as String
                ByteArray::class -> anyValue as ByteArray
                else -> throw IllegalArgumentException("Unsupported input type: [$valueType]")
            }
        } catch (e: ClassCastException) {
            throw IllegalStateException(
                    """Unexpected type for value [$anyValue] of expected type [$valueType]""",
                    e)
        }
    }

    override fun apply(t: Map<*, *>): Observable2<Long> {
        // For example, with key null and property.name() "count", t["count"] holding Int 5 throws,
        // since Int is not cast to Long.
        val anyValue = t.getValueFor(t[key ?: property.name()], Long::class)

        @Suppress("IMPLICIT_CAST_TO_ANY")
        val value = when (anyValue) {
            null -> {
                when (fallback) {
                    NullPolicy -> return Preconditions2.onAssembly(EmptyObservable.INSTANCE) as Observable2<Long>
                    RequiredPolicy -> return Observable2.just(
                            property.defaultEntry().value as Long)
                    else -> throw ProcessorException()
                }
            }
            else -> {
                anyValue
            }
        }
        // Message of a removed debug log call
        "Found value [$value] for [$property]"
        // Every null case has already returned or thrown, so value is non-null here.
        return Observable2.just(value as Long)
    }

}
