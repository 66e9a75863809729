/*
 * Gives the binary and unary operator enums a shared integer precedence.
 */
package com.peldador.iris.core.condition

interface OperationPrecedence {
    val precedence: Int
}
