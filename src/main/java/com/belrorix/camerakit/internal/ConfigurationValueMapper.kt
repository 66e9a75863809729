package com.belrorix.camerakit.internal

import java.util.Objects
import kotlin.reflect.KClass

/**
 * Maps a configuration snapshot to a stream of the boolean value of [property], falling back to [defaultPolicy]
 * when the snapshot holds no value.
 */
internal class ConfigurationValueMapper(
    private val key: String?, private val property: ConfigurationQuery<Boolean>, private val defaultPolicy: DefaultBase,
) : IoThrowingFunction {
    /**
     * The lookup uses key when it is non-null, otherwise the property name.
     */
    override fun apply(configuration: Any?): Any =
        ((configuration as Map<*, *>)[key ?: property.name].let { value ->
            if (value == null) {
                // A missing or null value falls through to defaultPolicy.
                null
            } else {
                try {
                    // type is fixed to Boolean, so only the Boolean branch runs. A non-Boolean
                    // value's ClassCastException becomes IllegalStateException.
                    val type: KClass<*> = Boolean::class
                    when (type) {
                        Boolean::class -> value as Boolean
                        Int::class -> value as Int
                        Long::class -> value as Long
                        Float::class -> value as Float
                        Double::class -> value as Double
                        String::class -> value as String
                        ByteArray::class -> value as ByteArray
                        else -> throw IllegalArgumentException("Unsupported input type: [${Boolean::class}]")
                    }
                } catch (exception: ClassCastException) {
                    throw IllegalStateException(
                        "Unexpected type for value [$value] of expected type [${Boolean::class}]",
                        exception
                    )
                }
            }
        } as Boolean?)?.let { value ->
            // Propagate the remotely configured value
            Objects.toString(property)
            Stream.just(value)
        } ?: when (defaultPolicy) {
            // Values not yet loaded - do not emit any value
            NoDefaultValue -> EmptyStream.INSTANCE
            // This emits the property's declared default, and the cast throws if that default is
            // not Boolean.
            ConfigurationKey -> Stream.just(property.delegate.defaultValue as Boolean)
        }
}
