/*
 * Supplies BattleSummaryViewModel with the song and optional cover path it needs, which a default
 * factory cannot pass. create builds a new view model only when the requested class is assignable
 * from BattleSummaryViewModel. For any other class it throws IllegalArgumentException.
 */
package com.peldador.autorap.battle

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.peldador.autorap.utils.BattleSong

class BattleSummaryViewModelFactory(private val application: Application,
                                    private val song: BattleSong,
                                    private val coverArt : String?)
                                    : ViewModelProvider.AndroidViewModelFactory(application) {



    override fun <T: ViewModel> create(modelClass: Class<T>) : T {

        if (modelClass.isAssignableFrom(BattleSummaryViewModel::class.java)) {

            return BattleSummaryViewModel(application, this.song, this.coverArt) as T

        } else {

            throw IllegalArgumentException("Unknown ViewModel class")

        }



    }


}
