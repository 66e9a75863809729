package com.peldador.core

/** State that supports deep comparison and a deep textual representation. */
interface AssertableState {
  /** Compares this state deeply with [other]. */
  fun deepEquals(other: Any): Boolean
  /** Helper method for debugging. Returns a deep textual representation of the state. */
  fun deepToString(): String
}
