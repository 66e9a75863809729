/*
 * Reads a Float from a map input the same way DoubleAttributeReader reads a Double: the entry
 * under key, or under the property's name when key is null, wrapped by BridgedObservable.c.
 * Missing entries are handled by the fallback policy.
 */
package unnamed

import kotlin.reflect.KClass

class FloatAttributeReader<T, R>(
    val key: String?,
    val property: AccessibleResource,
    val fallback: DefaultPolicy
) : ValueFunction<T, R> {
    override fun a(t: T): R {
        val attributeMap = t as Map<*, *>

        // An entry that is present but null is treated the same as a missing key.
        var `object` = attributeMap.get(if (key == null) property.name() else key)
        var value: Float? = `object`?.run {
            try {
                // Only the Float branch can run. A stored Double such as 1.5 is not narrowed; it
                // fails the cast and surfaces as an IllegalStateException.
                Float::class.let { getTypedSource: KClass<*> ->
                    val value = when {
                        getTypedSource == Boolean::class -> this as Boolean
                        getTypedSource == Int::class -> this as Int
                        getTypedSource == Long::class -> this as Long
                        getTypedSource == Float::class -> this as Float
                        getTypedSource == Double::class -> this as Double
                        getTypedSource == String::class -> this as String
                        getTypedSource == ByteArray::class -> this as ByteArray
                        else -> throw IllegalArgumentException(
                            "Unsupported input type: [" + Float::class + "]")
                    }
                    value

                }
            } catch (e: ClassCastException) {
                throw IllegalStateException("Unexpected type for value ["
                        + this
                        + "] of expected type [" + Float::class + ']', e)
            }
        } as Float?
        return when {
            value == null -> when (fallback) {
                NullPolicy -> PreconditionShortcuts.a(zy6.a)
                // The property's default entry value must be a Float, or this cast throws
                // ClassCastException.
                RequiredPolicy -> BridgedObservable.c(property.defaultEntry().value as Float)
                else -> throw NoWhenBranchMatchedException()
            }
            else -> {
                "Found value [" + value!! + "] for [" + property + ']'
                // The cast to R is unchecked, so a caller expecting another type fails only when
                // it uses the result.
                BridgedObservable.c(value!!)
            }
        } as R
    }
}
