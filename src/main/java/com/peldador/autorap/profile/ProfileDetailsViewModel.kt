/*
 * Holds what the profile details screen shows and the one-shot events it raises.
 * ProfileDetailsActivity observes each event and responds by navigating or showing the photo
 * picker.
 */
package com.peldador.autorap.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.peldador.android.network.managers.SubscriptionManager
import com.peldador.android.network.managers.UserManager
import com.peldador.autorap.livedata.Event

class ProfileDetailsViewModel : ViewModel() {

    // Name Data
    private val name : MutableLiveData<String> = MutableLiveData()
    private val handle : MutableLiveData<String> = MutableLiveData()
    /**
     * This is read once, when the view model is created; refresh does not update it.
     */
    private val subscribed : MutableLiveData<Boolean> = MutableLiveData(SubscriptionManager.getInstance().isSubscribed())

    val nameData : MutableLiveData<String>
        get() = name

    val handleData : MutableLiveData<String>
        get() = handle

    val subscribedData : MutableLiveData<Boolean>
        get() = subscribed


    // Close events
    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent
    /**
     * Each post method wraps Unit in a new Event and calls setValue. Despite their names, they
     * must be called on the main thread, and every call delivers a fresh event.
     */
    private val _closeEvent = MutableLiveData<Event<Unit>>()

    val photoEvent: LiveData<Event<Unit>>
        get() = _photoEvent
    private val _photoEvent = MutableLiveData<Event<Unit>>()

    val usernameEvent: LiveData<Event<Unit>>
        get() = _usernameEvent
    private val _usernameEvent = MutableLiveData<Event<Unit>>()

    val emailEvent : LiveData<Event<Unit>>
        get() = _emailEvent
    private val _emailEvent = MutableLiveData<Event<Unit>>()

    val passwordEvent : LiveData<Event<Unit>>
        get() = _passwordEvent
    private val _passwordEvent = MutableLiveData<Event<Unit>>()

    /**
     * Refresh any changes to name etc's
     */
    fun refresh() {
        // name is filled from the user's email and handle from the user's handle. Both are read
        // again from UserManager on every call.
        name.setValue(UserManager.getInstance().email)
        handle.setValue(UserManager.getInstance().handle)
    }

    fun postClose() {
        _closeEvent.setValue(Event(Unit))
    }

    fun postPhoto() {
        _photoEvent.setValue(Event(Unit))
    }

    fun postEmail() {
        _emailEvent.setValue(Event(Unit))
    }

    fun postPassword() {
        _passwordEvent.setValue(Event(Unit))
    }

    fun postUsername() {
        _usernameEvent.setValue(Event(Unit))
    }

}
