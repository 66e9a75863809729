package com.peldador.iris.core.condition

/**
 * Mapper interface to retrieve [IrisFunction] associated with the
 * given key.
 */
interface IrisFunctionMapper {
    /**
     * Retrieves [IrisFunction] associated with the given [value]
     */
    fun fromKey(value: String): IrisFunction
}
