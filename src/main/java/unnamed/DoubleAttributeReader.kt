/*
 * Looks up one entry of a map input under key, or under the property's name when key is null, and
 * returns it as a Double wrapped by BridgedObservable.c. A missing or null entry is handled by the
 * fallback policy, and a value of any other type fails.
 */
package unnamed

import kotlin.reflect.KClass

class DoubleAttributeReader<T, R> (
    val key: String?,
    val property: AccessibleResource,
    val fallback: DefaultPolicy
) : ValueFunction<T, R> {
    override fun a(t: T): R {
        val attributeMap = t as Map<*, *>
        val `object` = attributeMap[key ?: property.name()]
        val value = `object`?.run {
            try {
                // The class tested is always Double, so only that branch runs. An entry such as
                // the Integer 3 fails the cast and is rethrown as an IllegalStateException naming
                // the value.
                Double::class.let { getTypedSource: KClass<*> ->
                    val value = when {
                        getTypedSource == Boolean::class -> this as Boolean
                        getTypedSource == Int::class -> this as Int
                        getTypedSource == Long::class -> this as Long
                        getTypedSource == Float::class -> this as Float
                        getTypedSource == Double::class -> this as Double
                        getTypedSource == String::class -> this as String
                        getTypedSource == ByteArray::class -> this as ByteArray
                        else -> throw IllegalArgumentException(
                            "Unsupported input type: [" + Double::class + "]")
                    }
                    value
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException("Unexpected type for value ["
                        + this
                        + "] of expected type [" + Double::class + ']', e)
            }
        } as Double?
        if (value == null) {
            // RequiredPolicy wraps the property's default entry value, which must itself be a
            // Double. Any policy other than these two throws NoWhenBranchMatchedException.
            return when (fallback) {
                NullPolicy -> PreconditionShortcuts.a(zy6.a)
                RequiredPolicy -> BridgedObservable.c(property.defaultEntry().value as Double)
                else -> throw NoWhenBranchMatchedException()
            } as R
        }
        "Found value [" + value + "] for [" + property + ']'
        return BridgedObservable.c(value) as R
    }
}
