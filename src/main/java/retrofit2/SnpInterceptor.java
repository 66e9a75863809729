/*
 * Base for the SNP interceptors: the OkHttp entry point looks up the request's SnpRequestInfo by
 * encoded path and passes it, with that path as request key and MagicNetwork's delegate, to the
 * subclass's four-argument intercept.
 */
package retrofit2;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;

import java.io.IOException;

import okhttp3.Interceptor;

public abstract class SnpInterceptor implements Interceptor {
    protected SnpOkClient mClient;
    protected String mBaseUrl;

    public SnpInterceptor(SnpOkClient client, String baseUrl) {
        mClient = client;
        mBaseUrl = baseUrl;
    }

    protected abstract okhttp3.Response intercept(Chain chain, String requestKey, SnpOkClient.SnpRequestInfo snpRequestInfo, AppDelegate appDelegate) throws IOException;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        String urlPath = chain.request().url().encodedPath();
        // For a path that was never registered, the info passed on is null.
        return intercept(chain, urlPath, mClient.getSnpRequestInfo(urlPath), MagicNetwork.delegate());
    }
}
