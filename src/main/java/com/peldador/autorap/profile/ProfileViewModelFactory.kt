/*
 * Builds a ProfileViewModel for a given account ID so that ViewModelProvider can pass the
 * constructor argument; requesting any other class throws IllegalArgumentException.
 */
package com.peldador.autorap.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelFactory(
    accountId: Long
) : ViewModelProvider.Factory {
    private val accountId: Long = accountId

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(accountId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
