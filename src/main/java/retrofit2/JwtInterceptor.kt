/*
 * Signs each outgoing OkHttp request with a Bearer token in the X-Authorization header and retries
 * it once after an HTTP 401. A missing token triggers a refresh before the first attempt. On a
 * 401, the thread that wins the isRefreshing compare-and-set closes the ConditionVariable,
 * refreshes, retries and reopens it. Threads that lose the race block on the variable for up to
 * REFRESH_WAIT_TIMEOUT and then retry with whatever token is current.
 */
package retrofit2

import android.os.ConditionVariable
import com.peldador.android.logging.Log
import com.peldador.android.network.core.NetworkConstants
import com.peldador.android.network.managers.AuthManager
import java.io.IOException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class JwtInterceptor : Interceptor {

    companion object {
        const val TAG = "JwtInterceptor"
        const val AUTH_HEADER_KEY = "X-Authorization"
        val REFRESH_WAIT_TIMEOUT: Long = NetworkConstants.DEFAULT_TIMEOUT_MILLIS.toLong()
    }

    /**
     * Starts open and is closed only while one thread refreshes, so a waiter arriving after the
     * refresh finished passes at once.
     */
    private val lock = ConditionVariable(true)

    private val isRefreshing = AtomicBoolean(false)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originUrl = request.url

        if (AuthManager.getAccessToken() == null) {
            AuthManager.refreshAccessToken("IRIS")
        }

        val newRequest = signRequest(request, originUrl)

        var response = chain.proceed(newRequest)

        if (response.code == HTTP_UNAUTHORIZED) {
            if (isRefreshing.compareAndSet(false, true)) {
                lock.close()
                try {
                    if (AuthManager.refreshAccessToken("IRIS") == null) {
                        Log.error(TAG, "Failed updating jwtToken")
                    }
                    // The 401 response is closed before proceeding again because OkHttp needs each
                    // response body released; the finally block reopens the lock even if the retry
                    // throws.
                    response.close()

                    response = chain.proceed(signRequest(request, originUrl))
                    if (response.code == HTTP_UNAUTHORIZED) {
                        Log.warn(TAG, "HTTP_UNAUTHORIZED after attempt to refresh token.")
                    }
                } finally {
                    isRefreshing.set(false)
                    lock.open()
                }
            } else {
                // If the wait times out, block returns false and the original 401 response is
                // returned unchanged.
                val isOpen = lock.block(REFRESH_WAIT_TIMEOUT)
                if (isOpen) {
                    Log.debug(TAG, "Another thread updated jwtToken")
                    response.close()

                    response = chain.proceed(signRequest(request, originUrl))
                }
            }
        } else {
            Log.verbose(TAG, "JWT token is still valid.")
        }

        return response
    }

    private fun signRequest(request: Request, originUrl: HttpUrl): Request {
        val builder = request.newBuilder()
        // Removing the header first means a null token sends the request unsigned rather than with
        // a stale value copied from the original request.
        builder.removeHeader(AUTH_HEADER_KEY)
        val jwtToken: String? = AuthManager.getAccessToken()
        jwtToken?.let {
            builder.header(AUTH_HEADER_KEY, "Bearer $jwtToken")
        }

        builder.url(originUrl)
        return builder.build()
    }
}
