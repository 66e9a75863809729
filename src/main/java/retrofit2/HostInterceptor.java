/*
 * Rewrites the host of each request: an explicit Host header wins, and otherwise the current API
 * host is used. The API host can be switched with setApiHost. It falls back to the default after a
 * timeout, a failed connect, or a ServerException with code 500 to 509, and each reset is logged
 * to analytics.
 */
package retrofit2;

import androidx.annotation.NonNull;

import com.peldador.android.logging.Analytics;
import com.peldador.android.network.core.ServerException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostInterceptor implements Interceptor {

    @NonNull
    private String mDefaultHost;

    @NonNull
    private volatile String mProxyApiHost;

    public HostInterceptor(String defaultHost) {
        mDefaultHost = defaultHost;
        mProxyApiHost = defaultHost;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String hostHeader = request.header("Host");
        // The Host header only selects the URL host; the header itself stays on the request.
        if (hostHeader != null)
            return handleCustomHostRequest(chain, request, hostHeader);

        else
            return handleApiHostRequest(chain, request);
    }

    /**
     * The failed request is not retried. The host is reset for later calls and the original
     * exception is rethrown.
     */
    private Response handleApiHostRequest(Chain chain, Request request) throws IOException {
        try {
            return handleCustomHostRequest(chain, request, mProxyApiHost);
        } catch (SocketTimeoutException e) {
            resetApiHost("timeout");
            throw e;
        } catch (ConnectException e) {
            resetApiHost("connect");
            throw e;
        } catch (ServerException e) {
            // For example, 503 resets the host, while 404 or 510 leaves it in place.
            if (e.getCode() >= 500 && e.getCode() <= 509)
                resetApiHost("http_" + e.getCode());

            throw e;
        }
    }

    private Response handleCustomHostRequest(Chain chain, Request request, String host) throws IOException {
        HttpUrl url = request.url().newBuilder()
                .host(host)
                .build();

        Request newRequest = request.newBuilder()
                .url(url)
                .build();

        return chain.proceed(newRequest);
    }

    private void resetApiHost(String reasonCode) {
        Analytics.logApiHostReset(mProxyApiHost, reasonCode);
        mProxyApiHost = mDefaultHost;
    }

    public String getApiHost() {
        return mProxyApiHost;
    }

    public void setApiHost(String host) {
        mProxyApiHost = host;
    }
}
