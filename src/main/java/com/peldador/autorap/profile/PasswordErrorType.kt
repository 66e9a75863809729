/*
 * Kinds of password error, with NONE meaning no error.
 */
package com.peldador.autorap.profile

enum class PasswordErrorType {
    MIN,
    MAX,
    WEAK,
    MISMATCH,
    NONE
}
