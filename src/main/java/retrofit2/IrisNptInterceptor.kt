/*
 * Times each call through the rest of the chain and records a network performance event with the
 * duration, request and response sizes, an error domain and a code. A successful response is
 * logged with its HTTP status. Failures are logged by exception type with a response size of 0 and
 * then rethrown unchanged, so callers still see the original exception. The companion's string
 * cleaner and composeErrorMessage prepare the detail text, and logNpt normalises the URL before
 * handing everything to EventLogger2.
 */
package retrofit2

import android.text.TextUtils
import com.peldador.android.logging.EventLogger2
import com.peldador.android.logging.EventLogger2.ErrorDomain
import com.peldador.android.logging.Log
import com.peldador.android.network.core.NetworkUtils
import com.peldador.android.network.core.ServerException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor logs NPT data for server calls
 */
class IrisNptInterceptor : Interceptor {

    companion object {

        const val TAG = "IrisNptInterceptor"

        fun removeNullCharacterAndEscapedNullString(input: String): String? {
            if (TextUtils.isEmpty(input)) {
                return input
            }

            var output = input.replace("\u0000", "")

            // remove any escaped null characters
            output = output.replace("\\u0000", "")

            if (output.contains("\\u0000")) {
                Log.warn(
                      NptInterceptor.TAG,
                      "Input contains nested escaped-unicode-NULL representations")
                return ""
            }

            return output
        }
    }

    /**
     * For IOExceptions, use the exception's cause if available
     *
     * @param e exception to retrieve error message from
     */
    private fun composeErrorMessage(e: Exception): String {
        // No cause - special case cause for FileNotFound exceptions
        if (e is FileNotFoundException) {
            return e.javaClass.name
        }

        // With a cause, the text is the exception's string followed by its cause's string, joined
        // by a space. Without one, it is the exception's string alone.
        var message = if (e.cause != null) {
            "$e ${e.cause}"
        } else {
            e.toString()
        }

        // Special case "unexpected end of stream on okhttp"
        if (e.javaClass == IOException::class.java
              && message.contains("unexpected end of stream on okhttp3.Address")) {
            // Only a plain IOException, not a subclass, carrying okhttp's end-of-stream text is
            // reduced to its class name, which drops the address details from the message.
            message = e.javaClass.name
        }

        return message
    }

    private fun logNpt(request: Request,
                       duration: Long,
                       reqSize: Long,
                       respSize: Long,
                       domain: ErrorDomain,
                       domainErrorCode: Int,
                       detailError: String?) {

        // A URL that cannot be parsed means nothing is logged. The logged URL always uses https,
        // and a Host header, when present, replaces the URL's host.
        val url = request.url.toString().toHttpUrlOrNull() ?: return
        val urlBuilder = url.newBuilder()
        urlBuilder.scheme("https")

        request.header("Host")?.let {
            urlBuilder.host(it)
        }
        EventLogger2.logNetworkPerformance(urlBuilder.toString(),
                       duration,
                       reqSize,
                       respSize,
                       domain,
                       domainErrorCode,
                       null,
                       detailError,
                       null,
                       false)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // The start time is taken before proceeding, so every logged duration covers all later
        // interceptors and the network round trip, including failed attempts.
        val yadaBeginTimeMs = System.currentTimeMillis()
        val request = chain.request()

        return try {
            val response = chain.proceed(request)

            logNpt(request,
                          System.currentTimeMillis() - yadaBeginTimeMs,
                          NetworkUtils.getRequestSize(request).toLong(),
                          NetworkUtils.getResponseSize(response),
                          ErrorDomain.NONE,
                          response.code,
                          null)
            response
        } catch (e: ServerException) {
            // ServerException carries the server's error content and status code. The content is
            // cleaned of NULs and logged under the HTTP domain with that status.
            val rawDetailError = e.mContent
            // remove nulls
            val detailError = removeNullCharacterAndEscapedNullString(rawDetailError)

            // Log an appropriate value for the error code
            val nbErrorCodeInt = e.getStatusCode()

            logNpt(request,
                          System.currentTimeMillis() - yadaBeginTimeMs,
                          NetworkUtils.getRequestSize(request).toLong(),
                          0L,
                          ErrorDomain.HTTP,
                          nbErrorCodeInt,
                          detailError)

            // Rethrowing after logging leaves the failure visible to Retrofit and its callers.
            throw e
        } catch (ste: SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException, so it needs its own clause ahead of
            // the general IOException one. It is logged as a client-domain error with code 100.
            logNpt(request,
                          System.currentTimeMillis() - yadaBeginTimeMs,
                          NetworkUtils.getRequestSize(request).toLong(),
                          0L,
                          ErrorDomain.CLIENT,
                          100,
                          composeErrorMessage(ste))
            throw ste
        } catch (connExc: SocketException) {
            logNpt(request,
                          System.currentTimeMillis() - yadaBeginTimeMs,
                          NetworkUtils.getRequestSize(request).toLong(),
                          0L,
                          ErrorDomain.PLATFORM,
                          0,
                          composeErrorMessage(connExc))
            throw connExc
        } catch (e: IOException) {
            // Any remaining IOException is logged under the platform domain with code 0, like
            // socket errors. This clause has to stay last, or it would catch the more specific
            // types first.
            logNpt(request,
                          System.currentTimeMillis() - yadaBeginTimeMs,
                          NetworkUtils.getRequestSize(request).toLong(),
                          0L,
                          ErrorDomain.PLATFORM,
                          0,
                          composeErrorMessage(e))
            throw e
        }
    }
}
