/*
 * Logs each HTTP call passing through an OkHttp interceptor chain at verbose level: the URL,
 * connection and headers before forwarding it, then the response URL, elapsed time and headers
 * afterwards.
 */
package retrofit2;

import com.peldador.android.logging.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

/** This interceptor outputs basic details to logcat for each request and response. */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = LoggingInterceptor.class.getName();

    /** @inheritDoc */
    @Override
    public okhttp3.Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();

        long t1 = System.nanoTime();
        Log.verbose(TAG,
                String.format("Sending request %s on %s%n%s", request.url(), chain.connection(), request.headers()));

        okhttp3.Response response = chain.proceed(request);

        long t2 = System.nanoTime();
        String STATUS_LOG = "Received response for %s in %.1fms%n%s";
        Log.verbose(TAG,
                String.format(STATUS_LOG, response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        return response;
    }
}
