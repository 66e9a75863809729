package com.peldador.autorap.profile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.managers.UserManager
import com.peldador.android.task.AbstractUserUpdateTask
import com.peldador.android.utils.ValidationUtils
import com.peldador.autorap.R
import com.peldador.autorap.livedata.Event
import com.peldador.autorap.profile.data.ProfileRepository

class EditProfileViewModel(application: Application, private val editFields: ProfileEditFields) : AndroidViewModel(application) {
    private var profileRepository: ProfileRepository = ProfileRepository.getInstance()
    private val editFieldsLive = MutableLiveData<ProfileEditFields>(editFields)
    private val handle: String = UserManager.getInstance().getHandle()
    /**
     * A null email becomes "" so the comparisons and contains checks below need no null handling.
     */
    private var email = UserManager.getInstance().getEmail() ?: ""
    /**
     * Starts from the stored handle's length and the resource limit, e.g. a 6-character handle
     * with a limit of 20 shows "6 / 20".
     */
    private val usernameCounter = MutableLiveData<String>("${handle.length} / ${getApplication<Application>().resources.getInteger(R.integer.profile_username_limit)}")
    private val passwordError = MutableLiveData<Event<PasswordErrorType>>()
    private val userNameValid = MutableLiveData<Event<Boolean>>()
    private val emailValid = MutableLiveData<Event<Boolean>>()
    private val handleAvailable = MutableLiveData<Event<Boolean>>()
    private val emailSaved = MutableLiveData<Event<Unit>>()
    private val passwordSaved = MutableLiveData<Event<Unit>>()
    private val updateStatus = MutableLiveData<Event<ShowUpdateStatus>>()
    /** The update status as the module's update listener sets it. */
    internal val mutableUpdateStatus: MutableLiveData<Event<ShowUpdateStatus>> get() = updateStatus

    /**
     * Update the username counter in edit profile viewmodel
     */
    fun updateUsernameCounter(length: Int, limit: Int) {
        // Uses postValue, so it may be called from any thread; the text is applied later on the
        // main thread.
        usernameCounter.postValue("$length / $limit")
    }

    /**
     * Validate if password is longer than accepted minimum or exceeds maximum limit
     * @param password Password string
     * @return Password valid or not
     */
    private fun validatePassword(password: String): Boolean {
        // Accepted range is 8 to 24 characters inclusive: 8 passes, 7 posts MIN, 25 posts MAX.
        // Only failures post an event here.
        return when {
            password.length < 8 -> {
                passwordError.value = Event(PasswordErrorType.MIN)
                false
            }
            password.length > 24 -> {
                passwordError.value = Event(PasswordErrorType.MAX)
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Check if email is valid and error accordingly after comparing with old email from UserManager
     * @param newEmail Email text
     */
    fun checkEmailValid(newEmail: String) {
        // An unchanged email posts nothing, so observers keep whatever result they last received.
        if (newEmail!= email){
            when {
                !ValidationUtils.isValidEmail(newEmail) -> {
                    emailValid.value = Event(false)
                }
                else -> {
                    emailValid.value = Event(true)
                }
            }
        }
    }

    /**
     * Check if password is valid and matches the retyped password
     * @param password Password text
     * @param confirmPassword Retyped password text
     */
    fun checkPasswordMatch(password: String, confirmPassword: String) {
        // Length errors win over mismatch: confirmPassword is only compared once the length is in
        // range, and only then is NONE posted.
        if (validatePassword(password)) {
            if(password != confirmPassword){
                passwordError.value = Event(PasswordErrorType.MISMATCH)
            } else {
                passwordError.value = Event(PasswordErrorType.NONE)
            }
        }
    }

    /**
     * Check user name text given by the user
     * @param newUserName User name text
     */
    fun checkUserNameValid(newUserName: String) {
        // An unchanged handle posts nothing. Otherwise one character is invalid and two or more
        // are valid, e.g. "a" is false and "ab" is true.
        if (newUserName != handle){
            when {
                newUserName.length < 2 -> {
                    userNameValid.value = Event(false)
                }
                else -> {
                    userNameValid.value = Event(true)
                }
            }
        }
    }

    /**
     * Check that the entered text is not empty and contains neither the current handle nor the current email
     * @param text Text entered by the user
     */
    fun checkHandleAvailable(text: String?) {
        // No result is posted while the password field is being edited.
        if (editFieldsLive.value != ProfileEditFields.PASSWORD) {
            when {
                // Unavailable when the text is empty or contains the current handle or the current
                // email.
                text?.contains(handle) == true ||(email.isNotEmpty() && text?.contains(email) == true) || text?.isEmpty() == true  -> {
                    handleAvailable.value = Event(false)
                }
                else -> {
                    handleAvailable.value = Event(true)
                }
            }
        }
    }

    /**
     * Update user profile using ProfileRepository
     * @param password Password of the user
     * @param handle Username of the user
     * @param email Email of the user
     */
    fun updateProfile(password: String, handle: String, email: String) {
        ProfileRepository.updateUser(password, handle, email, object : AbstractUserUpdateTask.UpdateListener{
            // These branches set LiveData values directly, so this callback must arrive on the
            // main thread. Success is checked first, then -1, then the password error type.
            override fun onUpdateComplete(netResp: NetworkResponse, success: Boolean, errorCode: Int, errorType: AbstractUserUpdateTask.ErrorType?) {
                if(success){
                    updateStatus.value = Event(ShowUpdateStatus(ProfileUpdateStatus.SUCCESS))
                } else if (errorCode == -1) {
                    // An errorCode of -1 is reported as UNEXPECTED and the response is also passed
                    // to MagicNetwork.unexpectedResponse.
                    updateStatus.value = Event(ShowUpdateStatus(ProfileUpdateStatus.UNEXPECTED))
                    MagicNetwork.unexpectedResponse(netResp)
                } else if (errorType == AbstractUserUpdateTask.ErrorType.PASSWORD) {
                    // password status codes returned by the server
                    val error = when (netResp.code) {
                        30 -> R.string.cm_password_short
                        31 -> R.string.cm_password_too_long
                        32 -> R.string.cm_password_weak
                        else -> R.string.cm_password_invalid
                    }
                    updateStatus.value = Event(ShowUpdateStatus(ProfileUpdateStatus.ERROR, error))
                } else {
                    // Any other failure passes the raw errorCode through to ShowUpdateStatus.
                    updateStatus.value = Event(ShowUpdateStatus(ProfileUpdateStatus.ERROR, errorCode))
                }
            }

            // Personal-detail results are ignored; only onUpdateComplete drives updateStatus.
            override fun onUpdatePersonalComplete(netResp: NetworkResponse, success: Boolean, errorCode: Int, errorType: AbstractUserUpdateTask.ErrorType?) {}
        })
    }

    /**
     *
     * Getter functions
     */

    fun getEditFields(): MutableLiveData<ProfileEditFields> = editFieldsLive

    fun getUsernameCounter(): MutableLiveData<String> = usernameCounter

    fun getHandle(): String = handle

    fun getEmail(): String = email

    fun getUserNameValid(): LiveData<Event<Boolean>> = userNameValid

    fun getPasswordError(): LiveData<Event<PasswordErrorType>> = passwordError

    fun getEmailValid(): LiveData<Event<Boolean>> = emailValid

    fun getUpdateStatus(): LiveData<Event<ShowUpdateStatus>> = updateStatus

    fun getHandleAvailable(): LiveData<Event<Boolean>> = handleAvailable

    fun getPasswordSaved(): LiveData<Event<Unit>> = passwordSaved

    fun getEmailSaved(): LiveData<Event<Unit>> = emailSaved

    /**
     *
     * Signals
     */

    fun signalPasswordSaved() {
        passwordSaved.value = Event(Unit)
    }

    fun signalEmailSaved() {
        emailSaved.value = Event(Unit)
    }
}
