package com.peldador.autorap.ui.battle_challenge_overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.autorap.utils.BattleSong

class BattleChallengeOverviewViewModelFactory(
    private val anonymousHandle: String,
    private val battle: BattleSong,
    private val battleCaller: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only BattleChallengeOverviewViewModel can be built. Any other class throws.
        if (!modelClass.isAssignableFrom(BattleChallengeOverviewViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return BattleChallengeOverviewViewModel(anonymousHandle, battle, battleCaller) as T
    }
}
