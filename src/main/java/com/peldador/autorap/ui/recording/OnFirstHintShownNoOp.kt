/*
 * A shared () -> Unit whose invocation does nothing at all.
 */
package com.peldador.autorap.ui.recording

object OnFirstHintShownNoOp : Function0<Unit> {
    override fun invoke() = Unit
}
