/*
 * Logs each request's URL path at info level, once before sending and once after the response
 * arrives. The second log takes the path from the request okhttp attaches to the response.
 */
package retrofit2

import com.peldador.android.logging.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ReleaseLoggingInterceptor() : Interceptor {
    companion object {
        private const val TAG = "ReleaseLoggingInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.info(TAG, "Sending request " + apiString(request))
        val response = chain.proceed(request)
        Log.info(TAG, "Received response for " + apiString(response.request))
        return response
    }


    /**
     * Joins the path segments with slashes, leaving out host, query and leading slash. A URL with
     * path /v1/users and a query is logged as v1/users.
     */
    private fun apiString(request: Request): String {
        return request.url.pathSegments.joinToString("/")
    }
}
