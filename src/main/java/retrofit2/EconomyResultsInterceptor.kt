/*
 * Okhttp interceptor that passes the request on unchanged. When the response body is a
 * NetworkResponse carrying at least one economy result, it hands those results to
 * EconomyMessages.tryEmitAll, then returns the same response.
 */
package retrofit2

import com.peldador.android.economy.EconomyMessages
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.managers.EconomyResult
import okhttp3.Interceptor
import okhttp3.Response

class EconomyResultsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val body: Any? = response.body
        if (body is NetworkResponse) {
            val economyResults: List<EconomyResult>? = body.economyResults
            if (!economyResults.isNullOrEmpty()) {
                EconomyMessages.tryEmitAll(economyResults)
            }
        }

        return response
    }
}
