/*
 * Looks up one map entry, keyed by key or by property.name when key is null, and turns it into a
 * stream. A missing entry becomes an EmptyStream or a ValueStream of the property's default,
 * chosen by missingPolicy. A present entry becomes a ValueStream of its bytes. A present value of
 * any other type ends in an IllegalStateException.
 */
package com.belrorix.camerakit.internal

import java.util.Objects
import kotlin.reflect.KClass
import unnamed.*

/**
 * Reads a byte array from a map of values by [key], or by the name of [property], falling back on [missingPolicy]
 * when the map holds no value.
 */
internal class BytesFromMapFunction(
    private val key: String?,
    private val property: ConfigurationQuery,
    private val missingPolicy: MissingPolicy
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Any input that is not a Map throws ClassCastException here, outside the try below.
        val map = t as Map<*, *>
        // A key mapped to null is handled exactly like an absent key.
        val value = map[key ?: property.name]
        val bytes = if (value == null) {
            null
        } else {
            try {
                // Because type is fixed to ByteArray::class, only the ByteArray branch runs. A
                // String "ab" in the map fails that cast and is rethrown below as
                // IllegalStateException with the cause kept.
                val type: KClass<*> = ByteArray::class
                when (type) {
                    Boolean::class -> value as Boolean
                    Int::class -> value as Int
                    Long::class -> value as Long
                    Float::class -> value as Float
                    Double::class -> value as Double
                    String::class -> value as String
                    ByteArray::class -> value as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${ByteArray::class}]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$value] of expected type [${ByteArray::class}]",
                    e
                )
            }
        } as ByteArray?
        return if (bytes == null) {
            when (missingPolicy) {
                OmitWhenMissing -> EmptyStream.INSTANCE
                // The default must itself be a ByteArray, or this cast throws.
                DefaultWhenMissing -> ValueStream.of(property.delegate.defaultValue as ByteArray)
            }
        } else {
            bytes.toString()
            Objects.toString(property)
            ValueStream.of(bytes)
        }
    }
}
