package com.peldador.autorap.profile

import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.task.AbstractUserUpdateTask
import com.peldador.autorap.livedata.Event

/**
 * Listener for the result of updating the user's profile.
 */
internal class EditProfileViewModelUpdateListener(private val model: EditProfileViewModel) :
    AbstractUserUpdateTask.UpdateListener {

    // This we do care about, so we can indicate success or error.
    override fun onUpdateComplete(response: NetworkResponse, finishedOk: Boolean, errorText: Int, errorType: AbstractUserUpdateTask.ErrorType?) {
        if (finishedOk) {
            // Set with value, so this callback must arrive on the main thread.
            model.mutableUpdateStatus.value = Event(ShowUpdateStatus(ProfileUpdateStatus.SUCCESS))
        } else {
            // An errorText of -1 means there is no message resource. The status becomes UNEXPECTED
            // and the response goes to MagicNetwork for generic handling.
            if (errorText == -1) {
                // Unexpected error.
                model.mutableUpdateStatus.value = Event(ShowUpdateStatus(ProfileUpdateStatus.UNEXPECTED))
                MagicNetwork.unexpectedResponse(response)
            } else {
                // Known error with text.
                model.mutableUpdateStatus.value = Event(ShowUpdateStatus(ProfileUpdateStatus.ERROR, errorText))
            }

        }
    }

    // This we don't care about.
    override fun onUpdatePersonalComplete(
        response: NetworkResponse,
        finishedOk: Boolean,
        errorText: Int,
        errorType: AbstractUserUpdateTask.ErrorType?
    ) {
        // Don't care.
    }
}
