package com.peldador.iris.core.condition

/**
 * The variable values a condition is evaluated against; a variable not in [values] is undefined.
 */
class Context(private val values: Map<IrisVar, Any>) {
    fun valueOf(variable: IrisVar): Any = values[variable] ?: Value.undefined
}
