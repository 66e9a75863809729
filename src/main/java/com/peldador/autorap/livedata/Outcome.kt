/*
 * Sealed result type: Success holds non-null data, Error an optional message and code, and Loading
 * holds nothing.
 */
package com.peldador.autorap.livedata

sealed class Outcome<out T> {

    data class Success<T : Any>(val data: T) : Outcome<T>()

    data class Error(
            val errorMessage: String? = null,
            val code: Int? = null
    ) : Outcome<Nothing>()

    object Loading : Outcome<Nothing>()
}
