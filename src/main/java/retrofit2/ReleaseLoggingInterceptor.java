/*
 * Logs at info level the endpoint of each request before passing it down the OkHttp chain, and of
 * each response afterwards, without headers or timing.
 */
package retrofit2;

import android.text.TextUtils;

import com.peldador.android.logging.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/** This interceptor outputs basic details to logcat for each request and response. */
public class ReleaseLoggingInterceptor implements Interceptor {
    /**
     * Uses LoggingInterceptor's class name, so both interceptors log under the same tag.
     */
    private static final String TAG = LoggingInterceptor.class.getName();

    @Override
    public okhttp3.Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();

        String reqEndPoint = "";

        // Each link is null-checked, so a missing URL or k() result logs a blank endpoint instead
        // of throwing.
        if(request != null && request.url() != null && request.url().k() != null) {
            reqEndPoint = TextUtils.join("/", request.url().k());
        }

        Log.info(TAG, String.format("Sending request %s", reqEndPoint));

        okhttp3.Response response = chain.proceed(request);

        String endPoint = "";

        // The same checks run on the response's own request, which is what this line reports.
        if(response != null &&
           response.request() != null &&
           response.request().url() != null &&
           response.request().url().k() != null) {

            endPoint = TextUtils.join("/", response.request().url().k());
        }

        Log.info(TAG, String.format("Received response for %s", endPoint));

        return response;
    }
}
