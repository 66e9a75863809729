/*
 * Implements the PIN calls through a PhoneAPI service created by MagicNetwork. Each blocking
 * method builds the request body and runs the call with NetworkUtils.executeCall. It then parses
 * the result into a SendPinResponse. Each callback form wraps its blocking twin in a Runnable
 * passed to MagicNetwork.runInBackground, and CoreUtil.deliverResponse hands the result to the
 * callback.
 */
package com.peldador.android.network.managers

import com.peldador.android.network.api.PhoneAPI
import com.peldador.android.network.core.CoreUtil
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkUtils
import java.util.concurrent.Future

class PhoneManagerImpl : PhoneManager {
    private val phoneAPI: PhoneAPI

    init {
        // getInstance runs first, and its result is unused, before createApi builds the service.
        MagicNetwork.getInstance()
        phoneAPI = MagicNetwork.createApi(PhoneAPI::class.java)
    }

    /**
     * Blocks the calling thread until executeCall returns.
     */
    override fun sendPin(phoneNumber: String, countryCode: String, registrationDisabled: Boolean): PhoneManager.SendPinResponse {
        return PhoneManager.SendPinResponse.fromResponse(
                NetworkUtils.executeCall(
                        phoneAPI.pinSend(PhoneAPI.PinSendRequest(phoneNumber, countryCode, registrationDisabled))
                ))
    }

    override fun sendPin(phoneNumber: String, countryCode: String, registrationDisabled: Boolean, cb: ((PhoneManager.SendPinResponse) -> Unit)): Future<*> {
        // Run the request on a background thread and return its future
        return MagicNetwork.runInBackground(
                Runnable() {
                    CoreUtil.deliverResponse(
                            cb,
                            sendPin(phoneNumber, countryCode, registrationDisabled))
                })
    }

    /**
     * Resend takes the pinId from an earlier send reply and parses into the same SendPinResponse
     * type.
     */
    override fun resendPin(pinId: String): PhoneManager.SendPinResponse {
        return PhoneManager.SendPinResponse.fromResponse(
                NetworkUtils.executeCall(
                        phoneAPI.pinResend(PhoneAPI.PinResendRequest(pinId))
                ))
    }

    override fun resendPin(pinId: String, cb: ((PhoneManager.SendPinResponse) -> Unit)): Future<*> {
        // Run the request on a background thread and return its future
        return MagicNetwork.runInBackground(
                Runnable() {
                    CoreUtil.deliverResponse(
                            cb,
                            resendPin(pinId))
                })
    }
}
