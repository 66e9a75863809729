/*
 * Kinds of view transition, split into forward and pop directions.
 */
package com.peldador.core.presentation

enum class TransitionType {
    ENTER,
    EXIT,
    POP_ENTER,
    POP_EXIT,
}
