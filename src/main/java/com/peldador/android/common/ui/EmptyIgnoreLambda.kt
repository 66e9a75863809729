/*
 * A singleton callback that takes a scope and a value and does nothing.
 */
package com.peldador.android.common.ui

import kotlinx.coroutines.CoroutineScope

object EmptyIgnoreLambda: (CoroutineScope, Any) -> Unit {
    override fun invoke(scope: CoroutineScope, value: Any) { }
}
