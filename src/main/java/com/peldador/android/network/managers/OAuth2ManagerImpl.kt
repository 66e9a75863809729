package com.peldador.android.network.managers

import android.net.Uri
import com.peldador.android.logging.Log
import com.peldador.android.network.api.OAuth2API
import com.peldador.android.network.core.CoreUtil
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkUtils
import java.io.IOException
import java.util.concurrent.Future
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * A single shared instance, so serviceAPI is created once, on first access to this object.
 */
object OAuth2ManagerImpl : OAuth2Manager {
    private val TAG = OAuth2ManagerImpl::class.java.name

    private val serviceAPI: OAuth2API

    init {
        // The result is discarded. The call is kept only for its effect before create is used.
        MagicNetwork.getInstance()
        serviceAPI = MagicNetwork.createApi(OAuth2API::class.java)
    }

    /**
     * Request the web login page and report the location it redirects to.
     *
     * @param parameters Query string parameters to place in the link, e.g. "a=1&b=2"
     * @param onSuccess Method to call with the redirect URI read from the response headers.
     * @param onError Error handler, called on a network error or when the response has no
     *  redirect location.
     */
    override fun webLogin(
        parameters: String?,
        onSuccess: (Uri) -> Unit,
        onError: (String) -> Unit) {

        // Build the URL from the web server host and the given parameters
        val webServerHost = MagicNetwork.delegate().webServerHost
        // parameters is inserted verbatim, so it must already be URL-encoded. A null becomes the
        // literal text "null" in the query.
        val url = "https://$webServerHost/s/auth/login?$parameters"

        // OkHttp runs these callbacks on its own background thread, so onSuccess and onError run
        // there and not on the caller's thread.
        val cb = object: Callback {
            override fun onFailure(call: Call, e: IOException) {
                val msg = "Can't request url $url"
                Log.e(TAG, msg, e)
                onError(msg)
            }

            // Any HTTP status arrives here. Only the presence of Location decides between success
            // and error.
            override fun onResponse(call: Call, response: Response) {
                // Read the `Location` header
                val redirect = response.header("Location")
                // Only the headers are needed, so release the body and its connection now.
                response.close()
                if (redirect != null) {
                    // Parse the redirect in to a URI and notify the client
                    val uri = Uri.parse(redirect)
                    onSuccess(uri)
                } else {
                    // The message carries the response and its headers to show why no redirect
                    // came back.
                    val msg = "Missing redirect url from ${call.request().url}. Response is $response headers [${response.headers}]"
                    Log.e(TAG, msg)
                    onError(msg)
                }
            }
        }

        // Ask the client to make the request. We override `onFailure` and `onResponse` separately
        // to be able to notify the client on a network error.
        MagicNetwork.getInstance()
        // This uses the raw HTTP client instead of serviceAPI so the response headers can be read.
        // A Location header is seen only if the client hands back the redirect response instead of
        // following it.
        MagicNetwork.getHttpClient()
            .newCall(okhttp3.Request.Builder()
                .get()
                .url(url)
                .build())
            .enqueue(cb)
    }

    /**
     * Blocks the calling thread until executeCall returns. The callback overload wraps this
     * method.
     */
    override fun getInfo(responseType: String,
                         clientId:String,
                         scope:String,
                         state:String,
                         redirectUri:String): OAuth2Manager.InfoResponse {
        return OAuth2Manager.InfoResponse.fromResponse(
            NetworkUtils.executeCall(
            serviceAPI.getInfo(OAuth2API.InfoRequest()
                .setRequest(OAuth2API.AuthRequest()
                                .setResponseType(responseType)
                                .setClientId(clientId)
                                .setScope(scope)
                                .setState(state)
                                .setRedirectUri(redirectUri)))))
    }

    override fun getInfo(
        responseType: String,
        clientId: String,
        scope: String,
        state: String,
        redirectUri: String,
        cb: ((OAuth2Manager.InfoResponse) -> Unit)
    ): Future<*> {
        // Runs the blocking getInfo inside a submitted task. The returned Future can be used to
        // wait for or cancel it.
        return MagicNetwork.runInBackground(
            Runnable() {
                CoreUtil.deliverResponse(
                    cb, getInfo(responseType,
                    clientId,
                    scope,
                    state,
                    redirectUri))
            })
    }

    /**
     * Blocking counterpart of the callback overload. It sends the same AuthRequest fields as
     * getInfo.
     */
    override fun authorize(responseType: String,
                           clientId:String,
                           scope:String,
                           state:String,
                           redirectUri:String): OAuth2Manager.AuthorizeResponse {
        return OAuth2Manager.AuthorizeResponse.fromResponse(
            NetworkUtils.executeCall(
            serviceAPI.authorize(OAuth2API.AuthorizeRequest()
                .setRequest(OAuth2API.AuthRequest()
                    .setResponseType(responseType)
                    .setClientId(clientId)
                    .setScope(scope)
                    .setState(state)
                    .setRedirectUri(redirectUri)))))
    }

    override fun authorize(
        responseType: String,
        clientId: String,
        scope: String,
        state: String,
        redirectUri: String,
        cb: ((OAuth2Manager.AuthorizeResponse) -> Unit)
    ): Future<*> {
        // Same pattern as getInfo: the blocking call runs inside the task and its result goes to
        // cb.
        return MagicNetwork.runInBackground(
            Runnable() {
                CoreUtil.deliverResponse(
                    cb, authorize(responseType, clientId, scope, state, redirectUri))
            })
    }
}
