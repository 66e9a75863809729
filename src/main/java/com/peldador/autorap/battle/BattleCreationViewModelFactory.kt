/*
 * Passes the activity's intent values into the BattleCreationViewModel constructor when
 * ViewModelProvider asks for one.
 */
package com.peldador.autorap.battle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.peldador.autorap.Song

class BattleCreationViewModelFactory(
    private val song: Song,
    private val coverArt: String?,
    private val isBattle: Boolean,
    private val isTalkMode: Boolean
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for BattleCreationViewModel or any supertype such as ViewModel; any other class
        // throws.
        return if (modelClass.isAssignableFrom(BattleCreationViewModel::class.java)) {
            BattleCreationViewModel(song, coverArt, isBattle, isTalkMode) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
