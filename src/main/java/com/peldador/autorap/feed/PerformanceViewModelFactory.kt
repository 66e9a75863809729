package com.peldador.autorap.feed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.AutoRapApplication

/**
 * Builds a PerformanceViewModel for ViewModelProvider from the stored context and performance
 * list.
 */
class PerformanceViewModelFactory(private val ctxt: Context, private val perfList: ArrayList<PerformanceV2>, private val application: AutoRapApplication) : ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom matches PerformanceViewModel or any of its supertypes, which keeps
            // the unchecked cast to T sound; any other class throws IllegalArgumentException.
            modelClass.isAssignableFrom(PerformanceViewModel::class.java) ->
                PerformanceViewModel(ctxt, perfList) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
