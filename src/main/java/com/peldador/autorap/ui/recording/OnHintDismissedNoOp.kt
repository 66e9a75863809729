/*
 * A shared () -> Unit that does nothing when invoked.
 */
package com.peldador.autorap.ui.recording

object OnHintDismissedNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
