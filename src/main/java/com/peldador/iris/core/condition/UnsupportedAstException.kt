/*
 * Unchecked exception built from either a wrapped cause or a message text.
 */
package com.peldador.iris.core.condition

class UnsupportedAstException : RuntimeException {
    constructor(e: Exception) : super(e)
    constructor(message: String) : super(message)
}
