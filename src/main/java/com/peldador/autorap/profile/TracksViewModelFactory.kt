/*
 * Builds a TracksViewModel that carries an account id and a tab position, because the default
 * ViewModel factory cannot pass constructor arguments.
 */
package com.peldador.autorap.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TracksViewModelFactory(private val accountId: Long, private val position: Int) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TracksViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TracksViewModel(accountId, position) as T
        }
        // Asking this factory for any other class fails at once.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
