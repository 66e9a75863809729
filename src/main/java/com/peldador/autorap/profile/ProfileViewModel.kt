/*
 * Backs a profile screen for one account. Construction fetches the profile and stores its icon,
 * then hands the repository a follow callback that posts the handle, picture URL and follow state
 * to the observable fields. Screen actions raise one-shot events through private mutable LiveData
 * exposed read-only, and observeFollowState toggles following and reports the outcome.
 */
package com.peldador.autorap.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.peldador.PeldadorApplication
import com.peldador.android.logging.Analytics
import com.peldador.android.network.managers.FollowManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.UserProfile
import com.peldador.autorap.R
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.profile.data.ProfileRepository

class ProfileViewModel(val accountId: Long) : ViewModel() {
    private var repository: ProfileRepository = ProfileRepository.getInstance()

    val icon = MutableLiveData<AccountIcon>()
    val handle = MutableLiveData<String>()
    val picUrl = MutableLiveData<String>()
    /**
     * Set once at construction by comparing with the signed-in account's ID; it is never updated
     * afterwards.
     */
    val isMyProfile = MutableLiveData<Boolean>(accountId == UserManager.getInstance().getAccountId())
    /**
     * Stays false until the profile callback posts the real follow state.
     */
    val isFollowing = MutableLiveData<Boolean>(false)

    private val _searchEvent = MutableLiveData<Event<Unit>>()
    val searchEvent: LiveData<Event<Unit>> = _searchEvent
    private val _detailsEvent = MutableLiveData<Event<Unit>>()
    val detailsEvent: LiveData<Event<Unit>> = _detailsEvent
    private val _finishEvent = MutableLiveData<Event<Unit>>()
    val finishEvent: LiveData<Event<Unit>> = _finishEvent
    private val _reportUser = MutableLiveData<Event<ReportUser>>()
    /** Opens the sheet that reports this account; title is the label of its report action. */
    val reportUser: LiveData<Event<ReportUser>> = _reportUser

    /** What the report sheet needs: its action's label, and the account's handle and ID. */
    class ReportUser(val title: String, val handle: String, val accountId: Long)

    init {
        ProfileRepository.fetchUserProfile(accountId, object : UserManager.UserProfileResponseCallback() {
            override fun handleResponse(response: UserProfile) {
                // The icon is stored before the follow call because the Runnable below reads the
                // handle and picture URL back from icon.value.
                icon.value = response.accountIcon
                ProfileRepository.followUsers(
                    listOf(icon.value?.accountId),
                    object : Runnable {
                        override fun run() {
                            // A missing handle is shown as empty; a missing picture URL is passed as null.
                            setProfileInfo(
                                icon.value?.handle.orEmpty(),
                                icon.value?.picUrl,
                                FollowManager.getInstance().isFollowing(accountId)
                            )
                        }
                    })
            }
        })
    }

    /**
     * postValue lets this run off the main thread; observers see the values later, and only the
     * last of several quick posts to one field is delivered.
     */
    fun setProfileInfo(userHandle: String, profilePicUrl: String?, following: Boolean) {
        picUrl.postValue(profilePicUrl)
        handle.postValue(userHandle)
        isFollowing.postValue(following)
    }

    fun triggerSearch() {
        // setValue must run on the main thread, as LiveData throws otherwise; the same holds for
        // the other trigger methods.
        _searchEvent.value = Event(Unit)
    }

    fun triggerDetails() {
        _detailsEvent.value = Event(Unit)
    }

    fun triggerFinish() {
        _finishEvent.value = Event(Unit)
    }

    /** The menu of another account's profile reports that account. */
    fun onMenuClicked() {
        // If the profile hasn't loaded yet, handle.value is null and the report carries an empty
        // handle.
        _reportUser.value = Event(
            ReportUser(
                PeldadorApplication.getAppContext().getString(R.string.profile_report_user),
                handle.value.orEmpty(),
                accountId
            )
        )
    }

    /** The search field beside the own profile's picture opens search. */
    fun onDescriptionClicked() {
        triggerSearch()
    }

    fun observeFollowState() {
        // Each call toggles, so calling twice requests follow and then unfollow.
        ProfileRepository.toggleFollow(accountId, object : FollowManager.ToggleFollowStateListener {
            override fun onFollowStateChanged(
                succeeded: Boolean,
                isNowFollowing: Boolean,
                isPending: Boolean
            ) {
                // The event type follows the new state: true logs FOLLOW, false logs UNFOLLOW.
                val followType =
                    if (isNowFollowing) Analytics.FollowType.FOLLOW else Analytics.FollowType.UNFOLLOW
                // The new state is posted even when the change failed, but only successful changes
                // are logged.
                isFollowing.postValue(isNowFollowing)
                if (succeeded) Analytics.logFollow(followType, accountId)
            }
        })
    }
}
