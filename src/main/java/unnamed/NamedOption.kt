/*
 * An option contract exposing a type, a name and a typed value. OptionValue pairs a value with a
 * ValueType and an optional reflective Type. Its primary constructor is private, so values come
 * from the two secondary constructors or the companion's `of` overloads, which delegate to
 * TypedValues.
 */
package unnamed

import java.io.Serializable
import java.lang.reflect.Type
import java.util.Objects

interface NamedOption : Serializable {
    fun getType(): Feature2

    fun getValue(): OptionValue<*>

    fun name(): String

    class OptionValue<T> private constructor(
        val valueType: ValueType,
        val value: T,
        val javaType: Type?,
    ) {

        /**
         * Leaves javaType null.
         */
        constructor(valueType: ValueType, value: T) : this(valueType, value, null)

        /**
         * Supplying a reflective type always sets ValueType.STRING.
         */
        constructor(javaType: Type, value: T) : this(ValueType.STRING, value, javaType)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OptionValue<*>) {
                return false
            }

            // Compares the same three fields that hashCode hashes, so equal values hash alike.
            return value == other.value && valueType == other.valueType && javaType == other.javaType
        }

        override fun hashCode(): Int {
            return Objects.hash(value, valueType, javaType)
        }

        companion object {
            @JvmStatic
            fun of(value: String): OptionValue<String> {
                return TypedValues.ofString(value)
            }

            @JvmStatic
            fun <T : Enum<T>?> of(value: T): OptionValue<String> {
                return TypedValues.ofEnum(value)
            }

            /**
             * Kotlin picks the overload by static type: of(true) resolves here, of(5) to the Int
             * form and of(5L) to the Long form.
             */
            @JvmStatic
            fun of(value: Boolean): OptionValue<Boolean> {
                return TypedValues.ofBoolean(value)
            }

            @JvmStatic
            fun of(value: Long): OptionValue<Long> {
                return TypedValues.ofLong(value)
            }

            @JvmStatic
            fun of(value: Int): OptionValue<Int> {
                return TypedValues.ofInt(value)
            }

            @JvmStatic
            fun <T> of(type: Type, value: T): OptionValue<T> {
                return TypedValues.of(type, value)
            }

            @JvmField
            val FACTORY: TypedValues = TypedValues()
        }
    }
}
