/*
 * Builds a FeedsViewModel for ViewModelProvider from the stored context and single-performance
 * key.
 */
package com.peldador.autorap.feed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.autorap.AutoRapApplication

class FeedsViewModelFactory(
        private val ctxt: Context,
        private val keyWhenShowingOnePerf: String,
        private val application: AutoRapApplication
) :
        ViewModelProvider.AndroidViewModelFactory(application) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom matches FeedsViewModel or any of its supertypes, which keeps the
            // unchecked cast to T sound; any other class throws IllegalArgumentException.
            modelClass.isAssignableFrom(FeedsViewModel::class.java) ->
                FeedsViewModel(ctxt, keyWhenShowingOnePerf) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
