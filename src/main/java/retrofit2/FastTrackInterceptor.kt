/*
 * Adds the ftrack query parameter to each outgoing request when the delegate supplies a value, and
 * otherwise forwards the request unchanged. The delegate is asked once per request.
 */
package retrofit2

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that can append ftrack query parameter
 */
class FastTrackInterceptor(private val fastTrackDelegate: FastTrackDelegate) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val fastTrackQueryValue = fastTrackDelegate.getFastTrackQueryValue()
        val newRequest = if (fastTrackQueryValue != null) {
            val queryparam = fastTrackQueryValue.let { Integer.toString(it) }
            // addQueryParameter appends rather than replaces. With value 3, a URL ending in /a?x=1
            // becomes /a?x=1&ftrack=3, and any ftrack already present stays alongside.
            val newHttpUrl = originalRequest.url.newBuilder()
                    .addQueryParameter(FAST_TRACK_QUERY_NAME, queryparam)
                    .build()
            originalRequest.newBuilder()
                    .url(newHttpUrl)
                    .build()
        } else {
            originalRequest
        }
        return chain.proceed(newRequest)
    }

    interface FastTrackDelegate {

        fun getFastTrackQueryValue(): Int?
    }

}
