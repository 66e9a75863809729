package com.peldador.autorap.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.peldador.android.billing.managers.SubscriptionManager
import com.peldador.android.network.managers.UserManager
import com.peldador.autorap.livedata.Event

/**
 * Holds the text for the details screen and one event per button. The activity observes the events
 * and does the navigation.
 */
class ProfileDetailsViewModel : ViewModel() {

    // Name Data
    private val name : MutableLiveData<String> = MutableLiveData()
    private val handle : MutableLiveData<String> = MutableLiveData()
    /**
     * Subscription state is read only once, when the view model is created; refresh() does not
     * update it.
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
     * Only the read-only LiveData is public, so events can be posted only through the post
     * methods.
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
        name.n(UserManager.getInstance().email())
        handle.n(UserManager.getInstance().handle())
    }

    fun postClose() {
        _closeEvent.n(Event(Unit))
    }

    fun postPhoto() {
        _photoEvent.n(Event(Unit))
    }

    fun postEmail() {
        _emailEvent.n(Event(Unit))
    }

    fun postPassword() {
        _passwordEvent.n(Event(Unit))
    }

    fun postUsername() {
        _usernameEvent.n(Event(Unit))
    }

}
