/*
 * Binding callback that puts the transmitter into the binding variable with the given id. It never
 * reads the item argument, so every row gets the same transmitter.
 */
package com.peldador.android.common.recycler

import androidx.databinding.ViewDataBinding
import com.peldador.core.presentation.Transmitter

private class BindItemsLambda(
        private val itemId: Int,
        private val transmitter: Transmitter<*>
) : (ViewDataBinding, Any?) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: Any?) {
        binding.setVariable(itemId, transmitter)
    }
}
