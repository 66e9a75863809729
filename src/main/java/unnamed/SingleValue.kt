/*
 * Holds one value tagged with a ValueSource. cast hands the value back only when asked with that
 * same source, and it checks the instance before returning.
 */
package unnamed

class SingleValue<V>(val value: V, val valueClass: ValueSource<V>) : Provider6 {
    override fun <T> cast(ce: ValueSource<T>): T? {
        // A different source yields null instead of an exception.
        return if (valueClass == ce) {
            // A matching source that is not a ClassToken throws ClassCastException here.
            ce as ClassToken<T>
            val v = value

            // A value that is not an instance of jClass throws ClassCastException with the class's
            // canonical name.
            if (!ClassNames.isInstanceOfClass(v, ce.jClass)) {
                throw ClassCastException("Value cannot be cast to " + ClassNames.canonicalNameOf(ce.jClass))
            }

            value as T
        } else {
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SingleValue<*>) {
            return false
        }

        val v = this.value
        val ulvalue = other.value
        val vclass = this.valueClass
        val ulvclass = other.valueClass

        // Equal only when both the value and the source match, consistent with hashCode below.
        return v == ulvalue && vclass == ulvclass
    }

    override fun hashCode(): Int {
        return this.value.hashCode() * 31 + this.valueClass.hashCode()
    }

    override fun toString(): String {
        return "Single(value=" + this.value + ", kclass=" + this.valueClass + ")"
    }
}
