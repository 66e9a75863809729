/*
 * Reads one integer setting from a config map and emits it as an observable. A present value must
 * be an Int. A missing one becomes an empty observable or the setting's default, as defaultPolicy
 * picks.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import kotlin.reflect.KClass

class MapValueLookup<T, R>(
    @JvmField val lookupKey: String?,
    @JvmField val settingKey: ConfigKey,
    @JvmField val defaultPolicy: DefaultPolicy
) : ThrowingFunction<Map<String, Any>, Observable2<Int>> {

    override fun apply(config: Map<String, Any>): Observable2<Int> {
        // A null lookupKey falls back to settingKey.name(), so lookupKey only overrides the key
        // name.
        val value = config[lookupKey ?: settingKey.name()]
        val expectedType: KClass<*> = Int::class

        // A present value of another type, such as a Long, throws IllegalStateException, so only
        // an absent or null entry reaches the default handling below.
        val loadedValue: Any? = value.ensureType(expectedType)
        val intValue = loadedValue as Int?

        if (intValue == null) {
            return when (defaultPolicy) {
                EmptyWhenMissing -> Preconditions2.wrapObservable(EmptyObservable.INSTANCE)
                DefaultWhenMissing -> Observable2.just(settingKey.defaultValue().value as Int)
            }
        }

        StringBuilder("Found value [").append(intValue).append("] for [").append(settingKey).append(']')
        return Observable2.just(intValue)
    }

    /**
     * Casts only to check the type and hands back the same object, with null passing through.
     * Unlisted types throw IllegalArgumentException, which the catch leaves unwrapped.
     */
    private fun Any?.ensureType(expectedType: KClass<*>): Any? {
        return this?.let {
            try {
                when (expectedType) {
                    Boolean::class -> it as Boolean
                    Int::class -> it as Int
                    Long::class -> it as Long
                    Float::class -> it as Float
                    Double::class -> it as Double
                    String::class -> it as String
                    ByteArray::class -> it as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [$expectedType]")
                }
            } catch (cause: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$it] of expected type [$expectedType]",
                    cause
                )
            }
        }
    }
}
