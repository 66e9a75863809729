/*
 * Builds the battle preview view model with the battle, arrangement and caller label, which the
 * default AndroidViewModelFactory cannot supply.
 */
package com.peldador.autorap.ui.battle_challenge_preview

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.autorap.utils.BattleSong

class BattleChallengePreviewViewModelFactory(
    private val application: Application,
    private val battle: BattleSong,
    private val arrangementVersionLite: ArrangementVersionLite,
    private val battleCaller: String
) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast below is unchecked; this check means T is the preview view model or one of its
        // supertypes.
        if (!modelClass.isAssignableFrom(BattleChallengePreviewViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return BattleChallengePreviewViewModel(application, battle, arrangementVersionLite, battleCaller) as T
    }

}
