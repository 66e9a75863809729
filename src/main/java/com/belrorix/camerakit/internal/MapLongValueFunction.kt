/*
 * Does the same lookup and null handling as its Int counterpart, but for Long values. The entry
 * found under key, or under property.name when key is null, is checked to be a Long and emitted
 * once through Observable2.just.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass
import unnamed.*

class MapLongValueFunction : Function<Any, Any> {
    val key: String?
    val property: ConfigurationQuery
    val nullPolicy: KeyPolicy

    constructor(key: String?, property: ConfigurationQuery, nullPolicy: KeyPolicy) {
        this.key = key
        this.property = property
        this.nullPolicy = nullPolicy
    }

    public override fun apply(input: Any): Any {
        val map = input as Map<*, *>
        val rawValue = map.get(if (key != null) key else property.name)
        // Casts the stored value by its expected type; a mismatching value is reported as an illegal state
        val converted: Any? = if (rawValue == null) {
            null
        } else {
            try {
                // expectedType is the Long class, which the Long::class branch matches, so every
                // non-null value goes through a Long cast. A boxed Int such as 5 fails that cast
                // even though it fits, and surfaces as IllegalStateException; only 5L passes.
                val expectedType: KClass<*> = java.lang.Long::class
                when (expectedType) {
                    Boolean::class -> rawValue as Boolean
                    java.lang.Integer::class -> rawValue as Int
                    Long::class -> rawValue as Long
                    Float::class -> rawValue as Float
                    Double::class -> rawValue as Double
                    String::class -> rawValue as String
                    ByteArray::class -> rawValue as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [" + java.lang.Long::class + "]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [" + rawValue + "] of expected type [" + java.lang.Long::class + "]",
                    e
                )
            }
        }
        val value = converted as Long?
        val mappedValue: Long = if (value == null) {
            // With no value, OmitWhenMissing ends apply with EmptyStream.INSTANCE and skips
            // Observable2.just. DefaultWhenMissing substitutes the delegate's default, and the
            // cast throws ClassCastException if that default is not a Long.
            when (nullPolicy) {
                OmitWhenMissing -> {
                    return EmptyStream.INSTANCE
                }
                DefaultWhenMissing -> {
                    property.delegate.defaultValue as Long
                }
            }
        } else {
            property.toString()
            value
        }
        return Observable2.just(mappedValue)
    }
}
