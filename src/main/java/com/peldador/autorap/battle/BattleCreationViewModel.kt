/*
 * Holds the battle creation screen's inputs. It publishes the battle flag and the cover art to the
 * activity, each wrapped in an Event.
 */
package com.peldador.autorap.battle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.peldador.android.logging.Analytics
import com.peldador.autorap.Song
import com.peldador.autorap.livedata.Event

class BattleCreationViewModel(
    val song: Song,
    private val coverArt: String?,
    private val isBattle: Boolean,
    val isTalkMode: Boolean
) : ViewModel() {
    val battleEnabled = MutableLiveData<Event<Boolean>>()
    val coverArtEvent = MutableLiveData<Event<String>>()
    fun publishInitialState() {
        battleEnabled.value = Event(isBattle)
        // Uses the explicit coverArt when given, otherwise the song's album art path.
        if (coverArt != null) {
            coverArtEvent.value = Event(coverArt)
        } else {
            coverArtEvent.value = Event(song.albumArtPath)
        }
    }

    val arrKey: String
        get() = song.arrKey

    val ensembleType: String
        get() = if (isBattle) Analytics.Ensemble.BATTLE.value else Analytics.Ensemble.SOLO.value

    fun isHttpsUrl(coverUrl: String): Boolean {
        return coverUrl.startsWith("HTTPS", ignoreCase = true)
    }

    companion object
}
