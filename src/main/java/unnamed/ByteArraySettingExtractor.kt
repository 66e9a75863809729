/*
 * Reads one byte-array setting from a map of stored values and returns it as an Observable. The
 * key falls back to the setting's name when none is supplied, and a value of another type is
 * rethrown as IllegalStateException with the cast failure as its cause.
 */
package unnamed

import kotlin.reflect.KClass

class ByteArraySettingExtractor<T : Any, R : Any> constructor(
    val key: String?,
    val setting: Setting,
    val fallback: DefaultPolicy
) :
    ThrowingFunction<Map<String, Any?>, Observable<*>> {
    override fun apply(t: Map<String, Any?>): Observable<*> {
        val raw = t[key ?: setting.name]
        val value = if (raw != null) {
            // Casts the stored value to the expected setting type
            try {
                val type: KClass<*> = ByteArray::class
                // Only the ByteArray branch can match, because the type is fixed. A boxed
                // Array<Byte> or a String stored under the key fails the cast.
                when (type) {
                    Boolean::class -> raw as Boolean
                    Int::class -> raw as Int
                    Long::class -> raw as Long
                    Float::class -> raw as Float
                    Double::class -> raw as Double
                    String::class -> raw as String
                    ByteArray::class -> raw as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${ByteArray::class}]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$raw] of expected type [${ByteArray::class}]", e
                )
            }
        } else {
            null
        }
        val found = value as ByteArray?
        if (found == null) {
            // This covers both an absent entry and an explicit null. NULL yields an empty stream,
            // so subscribers complete without a value, while REQUIRED emits the descriptor's
            // default as a ByteArray.
            return when (fallback) {
                DefaultPolicy.NULL -> onAssembly(EmptyObservable.INSTANCE)
                DefaultPolicy.REQUIRED -> Observable.just(setting.descriptor().defaultValue as ByteArray)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        StringBuilder("Found value [").append(found).append("] for [").append(setting).append(']')
        return Observable.just(found)
    }
}
