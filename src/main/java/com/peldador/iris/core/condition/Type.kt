/*
 * Sealed marker interface without members; implementers must share its module and package.
 */
package com.peldador.iris.core.condition

sealed interface Type
