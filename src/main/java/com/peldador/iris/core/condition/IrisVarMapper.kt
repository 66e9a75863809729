package com.peldador.iris.core.condition

/**
 * Mapper interface to retrieve [IrisVar] associated with the
 * given key.
 */
interface IrisVarMapper {
    /**
     * Retrieves [IrisVar] associated with the given [value]
     */
    fun fromKey(value: String): IrisVar
}
