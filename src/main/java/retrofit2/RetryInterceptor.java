package retrofit2;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;

import java.io.IOException;

/**
 * Interceptor for retry logic.
 */
public class RetryInterceptor extends SnpInterceptor {
    public RetryInterceptor(SnpOkClient client, String baseUrl) {
        super(client, baseUrl);
    }

    @Override
    protected okhttp3.Response intercept(Chain chain, String requestKey, SnpOkClient.SnpRequestInfo snpRequestInfo, AppDelegate appDelegate) throws IOException {
        int i;

        // maxRetries of 0 still gives one attempt; maxRetries of 2 gives up to 3 attempts.
        final int maxAttempts = snpRequestInfo.maxRetries + 1;
        // Reset on every call, because one SnpRequestInfo is reused by every request to the same
        // path.
        snpRequestInfo.retryCount = 0;

        okhttp3.Response response = null;

        // attempt up to maxRetries + 1 times
        for (i = 0; i < maxAttempts; i++) {
            response = chain.proceed(chain.request());
            NetworkResponse networkResponse = (NetworkResponse) response.body();

            // retry only while the response asks for it
            if (networkResponse.shouldRetry()) {
                snpRequestInfo.retryCount++;
            }
            else if (networkResponse.status == NetworkResponse.Status.SERVER_MAINTENANCE) {
                MagicNetwork.handleServerMaintenance();
                break;
            }
            else if (networkResponse.code == 2000) {
                MagicNetwork.handleMaintenanceResponse(networkResponse);
                break;
            }
            else {
                // if the response code's not one that indicates a retry should be done
                // then just return without doing a retry
                break;
            }
        }
        // If every attempt asks for a retry, the last response is returned as it is.
        return response;
    }
}
