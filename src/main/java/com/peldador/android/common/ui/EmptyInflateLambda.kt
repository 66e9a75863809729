/*
 * A singleton factory that ignores the view and the completion transmitter it is given. It always
 * returns EmptyIgnoreLambda, so onCompletion is never called.
 */
package com.peldador.android.common.ui

import android.view.View
import com.peldador.core.presentation.Transmitter
import kotlinx.coroutines.CoroutineScope

object EmptyInflateLambda: (View, @JvmSuppressWildcards Transmitter<Any>) -> (CoroutineScope, Any) -> Unit {
    override fun invoke(view: View, onCompletion: Transmitter<Any>): (CoroutineScope, Any) -> Unit {
        return EmptyIgnoreLambda
    }
}
