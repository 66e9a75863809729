/*
 * Builds a VoteViewModel for one performance, wired to the PerformanceRepository singleton created
 * over the PerformanceManager singleton.
 */
package com.peldador.autorap.feed.voting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.PerformanceV2
import com.peldador.autorap.feed.PerformanceRepository

/**
 * Vote model factory
 */
class VoteViewModelFactory(
    private val performance: PerformanceV2
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts VoteViewModel or any of its supertypes; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(VoteViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return VoteViewModel(PerformanceRepository.getInstance(PerformanceManager.getInstance()), performance) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
