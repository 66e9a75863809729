/*
 * Turns exceptions thrown further down the chain into a synthetic Response whose body is a
 * NetworkResponse with a status and a message, so callers get a response instead of an exception.
 * Synthetic responses use code 0 and an empty message. A ServerException instead reuses the
 * server's own response, keeping its code and headers.
 */
package retrofit2;

import android.os.NetworkOnMainThreadException;

import com.peldador.android.logging.Log;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ServerException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;

public class ExceptionsInterceptor implements Interceptor {
    private static final String TAG = ExceptionsInterceptor.class.getName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        NetworkResponse nr = null;
        Response response;
        Response.Builder builder = null;

        try {
            // On success the response is returned untouched, and none of the mapping below runs.
            return chain.proceed(chain.request());
        } catch(UnknownHostException uhe) {
            // Only the unknown-host case asks the network delegate to show a connection error.
            MagicNetwork.delegate().showConnectionError();
            Log.warnWithThrowable(TAG, "Unknown host exception when calling API", uhe);
            // generate an unknown host response
            nr = new NetworkResponse(null);
            nr.status = NetworkResponse.Status.UNKNOWN_HOST;
            nr.message = uhe.getClass().getName() + ": " + uhe.getMessage();
        } catch(SocketTimeoutException|ConnectException ste) {
            Log.warnWithThrowable(TAG, "Socket timeout exception when calling API", ste);
            nr = new NetworkResponse(null);
            nr.status = NetworkResponse.Status.CONNECTION_TIMEOUT;
            nr.message = ste.getClass().getName() + ": " + ste.getMessage();
        } catch(ServerException se){
            nr = new NetworkResponse(null);
            // Server code 304 is mapped to OK with code 304, and 543 to SERVER_MAINTENANCE. Every
            // other server code becomes FAILURE.
            if (se.getCode() == 304) {
                nr.status = NetworkResponse.Status.OK;
                nr.code = 304;
            } else if (se.getCode() == 543) {
                Log.info(TAG, "Server is in maintenance state when calling API");
                nr.status = NetworkResponse.Status.SERVER_MAINTENANCE;
            } else {
                Log.warnWithThrowable(TAG, "ServerException when calling API", se);
                nr.status = NetworkResponse.Status.FAILURE;
            }
            // The message comes from the server response, and that response's builder is reused,
            // so the check at builder == null skips the synthetic defaults.
            nr.message = se.response.message();
            builder = se.response.newBuilder();
        } catch(NetworkOnMainThreadException se) {
            Log.errorWithThrowable(TAG, "Exception when calling API:", se);
            nr = new NetworkResponse(null);
            nr.status = NetworkResponse.Status.FAILURE;
            nr.message = se.getClass().getName() + ": " + se.getMessage() + " cause:" + se.getCause();
        } catch(Exception se) {
            Log.warnWithThrowable(TAG, "Exception when calling API", se);
            nr = new NetworkResponse(null);
            // The general case catches Exception only, so Errors still propagate. It chooses
            // between SSL_IO_ERROR and FAILURE using isSslIOError.
            nr.status = isSslIOError(se) ? NetworkResponse.Status.SSL_IO_ERROR : NetworkResponse.Status.FAILURE;
            nr.message = se.getClass().getName() + ": " + se.getMessage() + " cause:" + se.getCause();
        }

        if (builder == null) {
            // The defaults apply to every case except ServerException.
            builder = new Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(0)
                    .message("");
        }
        response = builder
                .body(nr)
                .build();

        return response;
    }

    /**
     * True only for an SSLException that is none of the four listed subclasses. A plain
     * SSLException thrown mid-stream gives SSL_IO_ERROR, while an SSLHandshakeException gives
     * FAILURE.
     */
    private boolean isSslIOError(Exception se) {
        return se instanceof SSLException &&
                        !(se instanceof SSLHandshakeException) &&
                        !(se instanceof SSLKeyException) &&
                        !(se instanceof SSLPeerUnverifiedException) &&
                        !(se instanceof SSLProtocolException);
    }
}
