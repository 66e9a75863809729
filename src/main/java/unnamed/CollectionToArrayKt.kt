/*
 * Copies a collection's elements into an object array by walking its iterator rather than trusting
 * size, so a collection that grows or shrinks during the copy still yields exactly the elements
 * seen. The no-argument form allocates a fresh array unless the collection is empty. The
 * array-argument form reuses the caller's array when it is large enough and null-terminates it
 * after the last element.
 */
package unnamed

/**
 * Shared zero-length result for empty collections, so repeated calls do not allocate.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)
public fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val iterator = this.iterator()
        // Cannot be sure if the following lines are dead code for every implementation.
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var result = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                // The collection's size may have changed.
                if (!iterator.hasNext()) {
                    return result
                } else {
                    // Grows the buffer by about half: i = 10 gives (30 + 1) >>> 1 = 15. ushr reads
                    // an Int-overflowed product as unsigned, so the size stays correct until it
                    // wraps past 32 bits, where newLength <= i sends control to the cap.
                    val newLength = ((i* 3) + 1).ushr(1)
                    val newSize = if (newLength>i) {
                        newLength
                    } else {
                        // The cap is the largest allowed length; once i already sits there, no
                        // growth is possible.
                        if (i>=Int.MAX_VALUE-2) throw OutOfMemoryError()
                        Int.MAX_VALUE-2
                    }

                    result = result.copyOf(newSize)
                }
            } else {
                if (!iterator.hasNext()) {
                    // The iterator ran dry before the buffer filled, meaning the collection
                    // shrank, so the array is trimmed to the i elements actually read.
                    return result.copyOf(i)
                }
            }
        }
    } else {
        return  EMPTY_ARRAY
    }
}

/**
 * Fills the caller's array when the size fits, otherwise allocates one of the same runtime
 * component type via reflection; an empty collection returns the argument with slot 0 nulled if it
 * has one.
 */
public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.size > 0) array[0] = null
        return array
    } else {
        val iterator = this.iterator()
        // Cannot be sure if the following lines are dead code for every implementation.
        if (!iterator.hasNext()) {
            if (array.size > 0) array[0] = null
            return array
        } else {
            var result = if (size>array.size) {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    } else{
                        array
                    }
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    // The collection's size may have changed.
                    if (!iterator.hasNext()) {
                        return result
                    } else {
                        val newLength = ((i* 3) + 1).ushr(1)
                        val newSize = if (newLength>i) {
                            newLength
                        } else {
                            if (i>=Int.MAX_VALUE-2) throw OutOfMemoryError()
                            Int.MAX_VALUE-2
                        }

                        result = result.copyOf(newSize)
                    }
                } else {
                    if (!iterator.hasNext()) {
                        // Only when the caller's own array held everything with room to spare is
                        // the slot after the last element nulled to mark the end; a reallocated
                        // buffer is trimmed instead.
                        if (result === array) {
                            array[i] = null // null-terminate
                            return array
                        }
                        return result.copyOf(i)
                    }
                }
            }
        }
    }
}
