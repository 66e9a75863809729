/*
 * Reads typed configuration values from a TypedValueSource. Each read method first calls
 * requireValid on the key, then checks that the key's declared value type matches the Kotlin type
 * being read, and only then fetches the value from the source and casts it. On a mismatch, require
 * throws IllegalArgumentException before the source is read, so each cast relies on the source
 * returning the type the key declares.
 */
package com.belrorix.camerakit.internal

/**
 * Implements [ConfigReader2] by reading values from [source].
 */
internal class KeyedConfigReader(
    private val source: TypedValueSource
) : ConfigReader2 {
    /**
     * Float reads take ConfigurationEntry keys, and the check compares against key.delegate.type,
     * so a key declared as DOUBLE is rejected here rather than converted.
     */
    override fun readFloat(key: ConfigurationEntry): Float {
        key.requireValid()
        requireValueType<Float>(key, key.delegate.type)
        return source.read(key).value() as Float
    }

    override fun readBytes(key: ConfigurationEntry): ByteArray {
        key.requireValid()
        requireValueType<ByteArray>(key, key.delegate.type)
        return source.read(key).value() as ByteArray
    }

    /**
     * The Boolean, Int, String and Long reads take ConfigurationQuery keys but follow the same
     * order of validating, type-checking, reading and casting.
     */
    override fun readBoolean(key: ConfigurationQuery): Boolean {
        key.requireValid()
        requireValueType<Boolean>(key, key.delegate.type)
        return source.read(key).value() as Boolean
    }

    override fun readInt(key: ConfigurationQuery): Int {
        key.requireValid()
        requireValueType<Int>(key, key.delegate.type)
        return source.read(key).value() as Int
    }

    override fun readString(key: ConfigurationQuery): String {
        key.requireValid()
        requireValueType<String>(key, key.delegate.type)
        return source.read(key).value() as String
    }

    override fun readLong(key: ConfigurationQuery): Long {
        key.requireValid()
        requireValueType<Long>(key, key.delegate.type)
        return source.read(key).value() as Long
    }

    // Fails when the value type declared by the key does not match the requested type T;
    // byte arrays are stored as strings.
    private inline fun <reified T : Any> requireValueType(key: Any, valueType: ConfigValueType) {
        // The message is a lambda, so the string is only built when a check fails.
        val lazyMessage = { "Key [$key] does not hold a value of type [${T::class.java}]" }
        val requestedType: Class<*> = T::class.java
        // Both the primitive and the boxed Java classes are matched where a branch lists them. A
        // requested type with no branch, such as Short, throws no matter what type the key
        // declares.
        when (requestedType) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType ->
                require(valueType == ConfigValueType.BOOLEAN, lazyMessage)
            Int::class.javaObjectType ->
                require(valueType == ConfigValueType.INTEGER, lazyMessage)
            Long::class.javaPrimitiveType, Long::class.javaObjectType ->
                require(valueType == ConfigValueType.LONG, lazyMessage)
            Float::class.javaPrimitiveType, Float::class.javaObjectType ->
                require(valueType == ConfigValueType.FLOAT, lazyMessage)
            Double::class.javaPrimitiveType, Double::class.javaObjectType ->
                require(valueType == ConfigValueType.DOUBLE, lazyMessage)
            String::class.java ->
                require(valueType == ConfigValueType.STRING, lazyMessage)
            ByteArray::class.java, Array<Byte>::class.java ->
                require(valueType == ConfigValueType.STRING, lazyMessage)
            else -> throw IllegalArgumentException("Unsupported input type: [${T::class.java}]")
        }
    }
}
