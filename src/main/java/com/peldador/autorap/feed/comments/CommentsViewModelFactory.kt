/*
 * Creates a CommentsViewModel for one performance when a ViewModelProvider asks for it.
 */
package com.peldador.autorap.feed.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.network.models.PerformanceV2

class CommentsViewModelFactory(private val performance: PerformanceV2) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype; other classes throw.
        if (modelClass.isAssignableFrom(CommentsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CommentsViewModel(performance) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
