/*
 * Holds the settings screen's state and turns user taps into one-shot signals for the UI. Each
 * action has a private MutableLiveData that only this class writes, plus a read-only LiveData view
 * that observers subscribe to; a post or trigger method wraps Unit in a new Event and sets it.
 * Subscription facts are read from the SubscriptionManager singleton on every access, so nothing
 * about the subscription is cached here. The post and trigger methods use setValue, so they must
 * be called on the main thread.
 */
package com.peldador.autorap.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.peldador.android.network.managers.SubscriptionManager
import com.peldador.autorap.livedata.Event

class SettingsViewModel(): ViewModel() {
    /**
     * True only when the user is subscribed and the store reports the subscription as cancellable;
     * an unsubscribed user, or a subscribed one whose store says no, gets false. It is
     * re-evaluated on every read.
     */
    val isSubscriptionCancellable: Boolean
        get() {
            if (SubscriptionManager.getInstance().isSubscribed()) {
                val canCancel = SubscriptionManager.getInstance().isSubscriptionStoreCancellable
                if (canCancel) {
                    return true
                }
            }
            return false
        }

    //------------------------------------------
    // Events
    //------------------------------------------
    private val manageSubscriptionEvent = MutableLiveData<Event<Unit>>()
    /**
     * Exposes the private event as LiveData so observers cannot post to it; the cast is an upcast
     * and always succeeds.
     */
    val manageSubscription
        get() = manageSubscriptionEvent as LiveData<Event<Unit>>

    private val restorePurchaseEvent = MutableLiveData<Event<Unit>>()
    val restorePurchase
        get() = restorePurchaseEvent as LiveData<Event<Unit>>

    private val rateAppEvent = MutableLiveData<Event<Unit>>()
    val rateApp
        get() = rateAppEvent as LiveData<Event<Unit>>

    private val contactSupportEvent = MutableLiveData<Event<Unit>>()
    val contactSupport
        get() = contactSupportEvent as LiveData<Event<Unit>>

    private val privacyPolicyEvent = MutableLiveData<Event<Unit>>()
    val privacyPolicy
        get() = privacyPolicyEvent as LiveData<Event<Unit>>

    private val termsEvent = MutableLiveData<Event<Unit>>()
    val terms
        get() = termsEvent as LiveData<Event<Unit>>

    // sign out event
    private val signOutEvent = MutableLiveData<Event<Unit>>()
    val signOut
        get() = signOutEvent as LiveData<Event<Unit>>
    private val deleteAccountEvent = MutableLiveData<Event<Unit>>()
    val deleteAccount
        get() = deleteAccountEvent as LiveData<Event<Unit>>

    /**
     * Read straight from SubscriptionManager on each call, with no subscription check first.
     */
    fun getSubscriptionSku(): String {
        return SubscriptionManager.getInstance().subscriptionSku
    }

    /**
     * Wraps Unit in a fresh Event each time, so repeated taps produce a new value for observers
     * even though the payload never changes.
     */
    fun postManageSubscription() {
        manageSubscriptionEvent.setValue(Event(Unit))
    }

    fun postSignOut() {
        signOutEvent.setValue(Event(Unit))
    }

    fun postTerms() {
        termsEvent.setValue(Event(Unit))
    }

    fun postPrivacyPolicy() {
        privacyPolicyEvent.setValue(Event(Unit))
    }

    fun postDeleteAccount() {
        deleteAccountEvent.setValue(Event(Unit))
    }

    fun postContactSupport() {
        contactSupportEvent.setValue(Event(Unit))
    }

    fun postRateApp() {
        rateAppEvent.setValue(Event(Unit))
    }

    fun postRestorePurchase() {
        restorePurchaseEvent.setValue(Event(Unit))
    }

    // Taps on the profile settings screen, posted by its binding and observed by SettingsActivity.
    private val backPressedEvent = MutableLiveData<Event<Unit>>()
    /**
     * These getter-style accessors return the MutableLiveData typed as LiveData, the same
     * read-only exposure the properties above give.
     */
    fun getBackPressedEvent(): LiveData<Event<Unit>> = backPressedEvent
    fun triggerBackPressed() {
        backPressedEvent.setValue(Event(Unit))
    }

    private val profileEvent = MutableLiveData<Event<Unit>>()
    fun getProfileEvent(): LiveData<Event<Unit>> = profileEvent
    fun triggerProfile() {
        profileEvent.setValue(Event(Unit))
    }

    private val searchEvent = MutableLiveData<Event<Unit>>()
    fun getSearchEvent(): LiveData<Event<Unit>> = searchEvent
    fun triggerSearch() {
        searchEvent.setValue(Event(Unit))
    }

    private val helpEvent = MutableLiveData<Event<Unit>>()
    fun getHelpEvent(): LiveData<Event<Unit>> = helpEvent
    fun triggerHelp() {
        helpEvent.setValue(Event(Unit))
    }

    private val termsOfServiceEvent = MutableLiveData<Event<Unit>>()
    fun getTermsOfServiceEvent(): LiveData<Event<Unit>> = termsOfServiceEvent
    fun triggerTermsOfService() {
        termsOfServiceEvent.setValue(Event(Unit))
    }

    private val privacyEvent = MutableLiveData<Event<Unit>>()
    fun getPrivacyEvent(): LiveData<Event<Unit>> = privacyEvent
    fun triggerPrivacy() {
        privacyEvent.setValue(Event(Unit))
    }

    private val patentsEvent = MutableLiveData<Event<Unit>>()
    fun getPatentsEvent(): LiveData<Event<Unit>> = patentsEvent
    fun triggerPatents() {
        patentsEvent.setValue(Event(Unit))
    }
}
