/*
 * Builds EditProfileViewModel from the application and the ProfileEditFields it was given, so a
 * ViewModelProvider can create that view model with constructor arguments.
 */
package com.peldador.autorap.profile

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditProfileViewModelFactory(private val application: Application, private val editFields: ProfileEditFields):
    ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected below.
        if (modelClass.isAssignableFrom(EditProfileViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EditProfileViewModel(application, editFields) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
