/*
 * Builds ActionSheetViewModel for ViewModelProvider from the performance key it was given and a
 * repository made from PerformanceManager.getInstance().
 */
package com.peldador.autorap.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.network.managers.PerformanceManager

class ActionSheetViewModelFactory(private val performanceKey: String) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself; any
        // other class throws below.
        if (modelClass.isAssignableFrom(ActionSheetViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ActionSheetViewModel(
                PerformanceRepository.getInstance(PerformanceManager.getInstance()),
                performanceKey
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
