package com.peldador.iris.core.condition

/**
 * Interface representing a variable of a campaign condition used in an Iris AST
 */
interface IrisVar {
    /**
     * A unique identifier of this variable.
     */
    fun getKey(): String

    /**
     * Type of this variable
     */
    fun getType(): Type
}
