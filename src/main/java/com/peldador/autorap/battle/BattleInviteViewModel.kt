package com.peldador.autorap.battle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.peldador.android.network.models.AccountIcon
import com.peldador.autorap.Song
import com.peldador.autorap.livedata.Event

class BattleInviteViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Must be set through setSong before any method that reads it, or lateinit throws on access.
     */
    private lateinit var song: Song
    private val repository: BattleInviteRepository = BattleInviteRepository()

    private var observer: Observer<List<AccountIcon>>? = null

    private val selectedAccountIds = mutableListOf<Long>()

    val opponents: MutableLiveData<List<AccountIcon>> = MutableLiveData()
    val selectedOpponent : MutableLiveData<Event<AccountIcon>> = MutableLiveData()
    val removedIndex: MutableLiveData<Event<Int>> = MutableLiveData() // Index of a deselected user among the selected ones

    val remoteUrlEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val navigateEvent : MutableLiveData<Event<Unit>> = MutableLiveData()
    val inviteSentEvent : MutableLiveData<Event<Boolean>> = MutableLiveData()
    val finishEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    var isSelectionEnabled: Boolean = false

    /** Whether the song was made in talk mode; the screen's logs tell talk from rap by it. */
    var isTalkMode: Boolean = false

    fun setSong(song: Song) {
        this.song = song
    }

    fun getArrKey() = song.arrKey
    fun isSelected(accountId: Long) = selectedAccountIds.contains(accountId)
    /** The picked opponents in the order picked, as a recreated screen shows them again. */
    fun selectedOpponents() = selectedAccountIds.mapNotNull { id -> opponents.value?.firstOrNull { it.accountId == id } }
    fun getPerformanceKey() = song.performanceKey

    fun emitRemoteUrl() {
        // Emit the song's remote URL
        remoteUrlEvent.value = Event(song.remoteUrl)
    }

    fun emitNavigate() {
        navigateEvent.value = Event(Unit)
    }

    fun emitFinish() {
        finishEvent.value = Event(Unit)
    }

    /** The layout's image button (the back button at its top) closes the screen. */
    fun onImageButtonClicked() {
        emitFinish()
    }

    /** The layout's button sends the challenge to the selected opponents (see [navigateEvent]). */
    fun onButtonClicked() {
        emitNavigate()
    }

    /** The cancel text and the error group's button close the screen. */
    fun onCancelClicked() {
        emitFinish()
    }

    fun inviteOpponents() {
        // With no performance key, no request is made and inviteSentEvent is never emitted.
        song.performanceKey?.let { performanceKey ->
            BattleInviteRepository.inviteToBattle(performanceKey, selectedAccountIds,
                    object : InviteSent {
                        override fun onFinish(result: Boolean) {
                            inviteSentEvent.value = Event(result)
                        }
                    }
            )
        }
    }

    /**
     * Update checked state of users from opponent recycler view and keep track of selected account ids
     * @param accountId id of user whose check box has been checked or unchecked
     * @param isChecked checked state
     */
    fun onOpponentChecked(accountId: Long, position: Int, isChecked: Boolean) {
        if (isChecked) {
            // Position indexes the current opponents list, so it must follow the same order as the
            // adapter's list.
            selectedOpponent.value = opponents.value?.get(position)?.let { Event(it) }
            selectedAccountIds.add(accountId)
        } else {
            // The index is looked up before removal, since afterwards it would be -1. An id that
            // was never selected also gives -1.
            removedIndex.value = Event(selectedAccountIds.indexOf(accountId))
            selectedAccountIds.remove(accountId)
        }
    }

    fun loadOpponents() {
        repository.loadOpponents (Runnable {
            // An empty result emits the song's remote URL instead of an empty list. The observer
            // is set up only after all three fetches have finished.
            observer?.let { repository.opponents.removeObserver(it) }
            observer = Observer { if (it.isEmpty()) emitRemoteUrl() else opponents.value = it }
            observer?.let {
                repository.opponents.observeForever(observer!!)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        observer?.let {
            repository.opponents.removeObserver(observer!!)
        }
    }
}
