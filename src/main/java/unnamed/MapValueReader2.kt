/*
 * Reads one entry from a map, looked up by key or else by the source property's name, and wraps it
 * in a stream-like result. The lookup type is fixed to String, so a present non-String value ends
 * in IllegalStateException. A missing entry is handled by missingPolicy, which gives either an
 * empty optional or the property's spec default.
 */
package unnamed

import kotlin.reflect.KClass

internal class MapValueReader2<T, R>(@JvmField val key: String?, @JvmField val source: PropertyKey, @JvmField val missingPolicy: DefaultPolicy) : ThrowingFunction<T, R> {
    override fun apply(o: T): R? {
        // The input must be a Map, or this cast throws.
        val value: Any? = (o as Map<String, Any>).get(key ?: source.name)
        var valueCasted: Any? = null
        if (value != null) {
            try {
                val type: KClass<*> = String::class
                if (type == Boolean::class) {
                    valueCasted = value as Boolean
                } else if (type == Int::class) {
                    valueCasted = value as Int
                } else if (type == Long::class) {
                    valueCasted = value as Long
                } else if (type == Float::class) {
                    valueCasted = value as Float
                } else if (type == Double::class) {
                    valueCasted = value as Double
                } else if (type == String::class) {
                    valueCasted = value as String
                } else if (type == ByteArray::class) {
                    valueCasted = value as ByteArray
                } else {
                    throw IllegalArgumentException("Unsupported input type: [" + String::class.toString() + "]")
                }
            } catch (vce: ClassCastException) {
                throw IllegalStateException("Unexpected type for value [$value] of expected type [" + String::class.toString() + "]", vce)
            }
        }
        val v = valueCasted as String?
        if (v == null) {
            // Each policy gives a differently shaped result, and both are cast unchecked to R, so
            // callers must expect the matching shape.
            return when (missingPolicy) {
                NullPolicy -> Preconditions2.wrap(LensOptional.EMPTY) as R
                RequiredPolicy -> Observable2.just(source.spec().defaultValue as String) as R
            }
        }
        "Found value [$v] for [$source]"
        return Observable2.just(v) as R
    }
}
