package com.peldador.iris.core.condition

/**
 * The plain types of the condition language's values; ANY accepts every value.
 */
enum class BaseType : Type {
    ANY,
    BOOLEAN,
    STRING,
    INSTANT
}
