/*
 * Adds session handling to each request: when the call's SnpRequestInfo says it needs a session
 * and MagicNetwork has none, one is established first, and the session value is then appended as a
 * query parameter before the request goes down the chain. A body code of 51 resets the session and
 * repeats that whole step once. Successful responses whose body code is 0 are then handed to
 * MagicNetwork.processSuccessfulResponse.
 */
package retrofit2;

import com.peldador.android.AppDelegate;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;

public class SessionInterceptor extends SnpInterceptor {
    private static final String TAG = SessionInterceptor.class.getName();

    public SessionInterceptor(SnpOkClient client, String baseUrl) {
        super(client, baseUrl);
    }

    /**
     * Reads the request from chain.request() on every call, so the retry after code 51 starts from
     * the unmodified request and gets one session parameter with the new value rather than a
     * second one.
     */
    private okhttp3.Response proceedWithLogin(Chain chain, SnpOkClient.SnpRequestInfo requestInfo, MagicNetwork network) throws IOException
    {
        Request request = chain.request();
        // Establish a session if the call requires it
        // and if it hasn't been established yet
        if (requestInfo.needsSession && !network.isSessionEstablished()) {
            String url = request.url().toString();

            Log.verbose(TAG, "Request to " + url + " needs session. Attempt to establish one");
            network.establishSession();
            if (!network.isSessionEstablished()) {
                Log.error(TAG, "Request to " + url + " needs session but failed to establish one");
                NetworkResponse errorResponse = NetworkResponse.fromStatus(NetworkResponse.Status.SESSION_NOT_ESTABLISHED);
                // The chain is not called here; this synthetic response has HTTP code 0, so
                // isSuccessful() is false and intercept skips processSuccessfulResponse, while its
                // body carries SESSION_NOT_ESTABLISHED.
                return (new okhttp3.Response.Builder())
                        .protocol(Protocol.HTTP_1_1)
                        .request(request)
                        .code(0)
                        .body(errorResponse)
                        .message("")
                        .build();
            }
        }

        if (requestInfo.needsSession) {
            Request.Builder builder = request.newBuilder();
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("session", network.getSession());
            request = builder.url(urlBuilder.build()).build();
        }
        return chain.proceed(request);
    }

    @Override
    protected okhttp3.Response intercept(Chain chain, String requestKey, SnpOkClient.SnpRequestInfo snpRequestInfo, AppDelegate appDelegate) throws IOException {
        final MagicNetwork network = MagicNetwork.getInstance();
        okhttp3.Response response = proceedWithLogin(chain, snpRequestInfo, network);

        // On error code 51 the session is reset and the request is retried once.
        if (((NetworkResponse) response.body()).code == 51) {
            // Only one retry is made: if the second attempt also yields 51 it is returned as is.
            // The casts here and below rely on the body already being a NetworkResponse, as
            // SnpResponseInterceptor makes it for 2xx responses.
            network.resetSession();
            response = proceedWithLogin(chain, snpRequestInfo, network);
        }

        // Successful responses with code 0 are handed back to MagicNetwork
        NetworkResponse networkResponse = (NetworkResponse) response.body();
        if (response.isSuccessful() && networkResponse.code == 0) {
            MagicNetwork.getInstance().processSuccessfulResponse((NetworkResponse) response.body());
        }

        return response;
    }
}
