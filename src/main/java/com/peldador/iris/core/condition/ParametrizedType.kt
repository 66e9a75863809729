/*
 * Represents a Type made of a list of type arguments, compared by the value of those arguments.
 */
package com.peldador.iris.core.condition

class ParametrizedType(private var typeArgs: List<Type>) : Type {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ParametrizedType::class.java) return false
        return !(typeArgs != (other as ParametrizedType).typeArgs)
    }

    override fun hashCode(): Int {
        // Hashing only typeArgs keeps this consistent with equals.
        return typeArgs.hashCode()
    }
}
