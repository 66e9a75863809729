/*
 * Turns a map of stored values into a stream. It looks up one entry, requires it to be an Int and
 * emits it once. When the entry is absent, it either emits nothing or emits the property's
 * default, depending on nullPolicy.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass
import unnamed.*

class MapIntValueFunction : Function<Any, Any> {
    val key: String?
    val property: ConfigurationQuery
    val nullPolicy: KeyPolicy

    constructor(key: String?, property: ConfigurationQuery, nullPolicy: KeyPolicy) {
        this.key = key
        this.property = property
        this.nullPolicy = nullPolicy
    }

    public override fun apply(input: Any): Any {
        // The explicit key wins over property.name, so a null key means the property's own name is
        // used for the lookup.
        val rawValue = (input as Map<*, *>).get(if (key != null) key else property.name)

        // Casts the stored value by its expected type; a mismatching value is reported as an illegal state
        val converted: Any? = if (rawValue == null) {
            null
        } else {
            try {
                // Fixed to Integer, so only the Int cast runs. A value stored as another type,
                // such as 5L, raises ClassCastException, which is rethrown below as
                // IllegalStateException naming the value.
                val expectedType: KClass<*> = java.lang.Integer::class
                when (expectedType) {
                    Boolean::class -> rawValue as Boolean
                    java.lang.Integer::class -> rawValue as Int
                    Long::class -> rawValue as Long
                    Float::class -> rawValue as Float
                    Double::class -> rawValue as Double
                    String::class -> rawValue as String
                    ByteArray::class -> rawValue as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [" + java.lang.Integer::class + "]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [" + rawValue + "] of expected type [" + java.lang.Integer::class + "]",
                    e
                )
            }
        }
        val value = converted as Int?

        val mappedValue: Int = if (value == null) {
            // For a missing or null entry, OmitWhenMissing returns EmptyStream.INSTANCE straight
            // from apply. DefaultWhenMissing emits the delegate's default instead, and that
            // default must be an Int.
            when (nullPolicy) {
                OmitWhenMissing -> {
                    return EmptyStream.INSTANCE
                }
                DefaultWhenMissing -> {
                    property.delegate.defaultValue as Int
                }
            }
        } else {
            property.toString()
            value
        }

        // For a map where the looked-up name maps to 7, this yields Observable2.just(7).
        return Observable2.just(mappedValue)
    }
}
