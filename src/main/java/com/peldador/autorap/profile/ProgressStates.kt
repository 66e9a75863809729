/*
 * Three states for profile content: loading, ready, or empty.
 */
package com.peldador.autorap.profile

enum class ProgressStates {
    LOADING,
    READY,
    EMPTY
}
