/*
 * Reads typed values for property keys from a ParameterStore through integer, string and boolean
 * getters. Each getter runs the same sequence: it requires the key to be readable through
 * LensUtils, checks that the key's declared value type matches the requested type, and only then
 * reads the key's store from the delegate and casts the result. A failed check throws
 * IllegalArgumentException before the store is touched.
 */
package unnamed

import com.belrorix.camerakit.internal.*

class TypedPropertyReader(val delegate: ParameterStore) : TrackInfo {

    // Returns the key's value as an Int. The requested type is fixed to Integer, so only the
    // INTEGER comparison applies.
    override fun getPriority(key: PropertyKey): Int {
        LensUtils.requireReadable(key)
        // The mismatch object is invoked only when a check fails, so its message is built only on
        // the error path.
        val supplier = KeyTypeMismatchError(Int::class.javaObjectType, key)
        val type: Class<*> = Int::class.javaObjectType

        // Validate type
        if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.BOOLEAN) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Int::class.javaObjectType || type == Int::class.javaObjectType) {
            // A key declared as STRING fails this test, and the getter throws with the mismatch
            // message instead of reading.
            if (key.valueSpec().type != ValueType.INTEGER) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.LONG) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.FLOAT) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.DOUBLE) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == String::class.java || type == String::class.java) {
            if (key.valueSpec().type != ValueType.STRING) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == ByteArray::class.java || type == Array<Byte>::class.java) {
            if (key.valueSpec().type != ValueType.STRING) throw IllegalArgumentException(supplier.invoke().toString())
        } else {
            // This branch is reached only for a requested type outside the listed kinds, and the
            // message names that class.
            throw IllegalArgumentException(
                StringBuilders.appendClassTag("Unsupported input type: [", Int::class.javaObjectType)
            )
        }

        // The cast to Int throws ClassCastException if the store holds another type, and
        // NullPointerException if it returns null.
        return delegate.storeFor(key).read() as Int
    }

    // Returns the key's value as a String. The requested type is String, so the key must be
    // declared as STRING.
    override fun getLabel(key: PropertyKey): String {
        LensUtils.requireReadable(key)
        val supplier = KeyTypeMismatchError(String::class.java, key)
        val type: Class<*> = String::class.java

        // Validate type
        if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.BOOLEAN) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Int::class.javaObjectType || type == Int::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.INTEGER) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.LONG) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.FLOAT) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.DOUBLE) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == String::class.java || type == String::class.java) {
            // A key declared as INTEGER or any other type fails here, and the store is not read.
            if (key.valueSpec().type != ValueType.STRING) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == ByteArray::class.java || type == Array<Byte>::class.java) {
            if (key.valueSpec().type != ValueType.STRING) throw IllegalArgumentException(supplier.invoke().toString())
        } else {
            throw IllegalArgumentException(
                StringBuilders.appendClassTag("Unsupported input type: [", String::class.java)
            )
        }

        // The cast follows the same rules as in the integer getter: a non-String value throws
        // ClassCastException and null throws NullPointerException.
        return delegate.storeFor(key).read() as String
    }

    // Returns the key's value as a Boolean, and the key must be declared as BOOLEAN.
    override fun isEnabled(key: PropertyKey): Boolean {
        LensUtils.requireReadable(key)
        val supplier = KeyTypeMismatchError(Boolean::class.javaObjectType, key)
        val type: Class<*> = Boolean::class.javaObjectType

        // Validate type
        if (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) {
            // This is the only comparison that applies in this getter, because the requested type
            // is Boolean.
            if (key.valueSpec().type != ValueType.BOOLEAN) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Int::class.javaObjectType || type == Int::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.INTEGER) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.LONG) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.FLOAT) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) {
            if (key.valueSpec().type != ValueType.DOUBLE) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == String::class.java || type == String::class.java) {
            if (key.valueSpec().type != ValueType.STRING) throw IllegalArgumentException(supplier.invoke().toString())
        } else if (type == ByteArray::class.java || type == Array<Byte>::class.java) {
            if (key.valueSpec().type != ValueType.STRING) throw IllegalArgumentException(supplier.invoke().toString())
        } else {
            throw IllegalArgumentException(
                StringBuilders.appendClassTag("Unsupported input type: [", Boolean::class.javaObjectType)
            )
        }

        // The Boolean cast fails in the same way as the others on a value of another type or on
        // null.
        return delegate.storeFor(key).read() as Boolean
    }
}
