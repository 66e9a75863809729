package com.peldador.iris.core.condition

/**
 * Interface representing a function of the condition language
 */
interface IrisFunction {
    /**
     * A unique identifier of this function
     */
    fun getKey(): String

    /**
     * Args expected by the function including its types.
     */
    fun getArgTypes(): List<Type>

    /**
     * Type of the function's return type
     */
    fun getReturnType(): Type

    /**
     * Evaluates the function with the given arguments and given clock instance.
     *
     * @param evaledArgs already evaluated arguments of the function
     * @param clock clock instance that returns the current time
     */
    fun eval(evaledArgs: List<Any?>, clock: IrisClock): Any
}
