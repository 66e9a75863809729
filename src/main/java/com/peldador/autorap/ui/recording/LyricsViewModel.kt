/*
 * Holds the lyrics panel state: the text, a GONE, MINIMIZED or MAXIMIZED view state, and one-shot
 * scroll and hide events. The text is loaded from PreferencesHelper at construction and written
 * back when the panel is minimized or closed; setLyricsGone alone does not save. toggleViewState
 * moves GONE to MAXIMIZED and either open state back to GONE, firing hideEvent only when leaving
 * MAXIMIZED.
 */
package com.peldador.autorap.ui.recording

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.livedata.Event

class LyricsViewModel(private val application: Application) {

    val lyricsText = MutableLiveData(PreferencesHelper.getLyrics(application))
    val viewState = MutableLiveData(LyricsViewState.GONE)
    val scrollEvent = MutableLiveData<Event<Unit>>()
    val hideEvent = MutableLiveData<Event<Unit>>()

    fun hideLyricsView() {
        notifyHidden()
        minimizeLyrics()
    }

    fun closeLyrics() {
        saveLyricsText()
        notifyHidden()
        setLyricsGone()
    }

    fun triggerScroll() {
        scrollEvent.value = Event(Unit)
    }

    fun toggleViewState() {
        // A null view state throws IllegalStateException. It starts as GONE, so this happens only
        // if a caller sets it to null.
        when (viewState.value ?: throw IllegalStateException("Not defined lyrics view state")) {
            LyricsViewState.GONE -> maximizeLyrics()
            LyricsViewState.MAXIMIZED -> {
                notifyHidden()
                setLyricsGone()
            }
            LyricsViewState.MINIMIZED -> setLyricsGone()
        }
    }

    private fun saveLyricsText() {
        PreferencesHelper.setLyrics(application, lyricsText.value)
    }

    fun clearLyrics() {
        PreferencesHelper.setLyrics(application, null)
        lyricsText.value = null
    }

    private fun notifyHidden() {
        hideEvent.value = Event(Unit)
    }

    fun isMaximized() = viewState.value == LyricsViewState.MAXIMIZED

    fun maximizeLyrics() {
        viewState.value = LyricsViewState.MAXIMIZED
    }

    fun minimizeLyrics() {
        saveLyricsText()
        viewState.value = LyricsViewState.MINIMIZED
    }

    fun setLyricsGone() {
        viewState.value = LyricsViewState.GONE
    }
}
