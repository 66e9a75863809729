/*
 * Saves the user's talk or rap choice through PreferencesHelper, then posts a one-shot Unit event
 * that an observing screen can react to.
 */
package com.peldador.autorap.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.livedata.Event

class TalkOrRapViewModel(application: Application) : AndroidViewModel(application) {

    private val _events = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>>
        get() = _events

    fun selectTalk() {
        savePreference(0)
    }

    fun selectRap() {
        savePreference(1)
    }

    /**
     * The mode is saved before the event is posted, so any observer reacting to the event already
     * finds the new mode stored.
     */
    private fun savePreference(mode: Int) {
        PreferencesHelper.setCurrentMode(mode, getApplication<Application>())
        _events.value = Event(Unit)
    }
}
