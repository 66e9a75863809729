/*
 * Converts the downstream OkHttp response into the shape the other interceptors use. A 2xx
 * response gets a NetworkResponse body built from the response, the request key and the call's
 * rawMode flag. Any other status becomes a ServerException carrying the response and its body
 * text.
 */
package retrofit2;

import com.peldador.android.AppDelegate;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ServerException;

import java.io.IOException;

import okhttp3.Request;

/**
 * Interceptor that parses the OkHttpClient response and returns NetworkResponse or throws a ServerException.
 */
public class SnpResponseInterceptor extends SnpInterceptor {
    private static final String TAG = SnpResponseInterceptor.class.getName();

    public SnpResponseInterceptor(SnpOkClient client,String baseUrl) {
        super(client,baseUrl);
    }

    @Override
    protected okhttp3.Response intercept(Chain chain, String requestKey, SnpOkClient.SnpRequestInfo snpRequestInfo, AppDelegate appDelegate) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);

        if (response.isSuccessful()) {
            // snpRequestInfo must be non-null here, so the request's path must have been
            // registered.
            NetworkResponse result = new NetworkResponse(response, requestKey, snpRequestInfo.rawMode);

            // Make sure we set a status if it's not set yet.
            if (result.status == NetworkResponse.Status.UNINITIALIZED) {
                // Any status other than UNINITIALIZED that was set while parsing is kept.
                result.status = NetworkResponse.Status.OK;
            }

            return response.newBuilder().body(result).build();

        } else {
            String body = "";
            try {
                body = NetworkUtils.readBody(response);
            } catch (RuntimeException ex) {
                Log.debug(TAG, "API Call was canceled");
            }

            Log.error(TAG, "Server Exception:"+requestKey + " " + response.code() + " " + response.message()+body);

            throw new ServerException(response, body);
        }
    }
}
