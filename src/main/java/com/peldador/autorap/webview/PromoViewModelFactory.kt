/*
 * Builds PromoViewModel backed by the shared PromoRepository instance. A requested class that is
 * neither PromoViewModel nor one of its supertypes gets an IllegalArgumentException.
 */
package com.peldador.autorap.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PromoViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(PromoViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        val repository = PromoRepository.instance

        @Suppress("UNCHECKED_CAST")
        return PromoViewModel(repository) as T
    }
}
