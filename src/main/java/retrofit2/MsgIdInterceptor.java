/*
 * Stamps every outgoing call with a msgId query parameter. It resends the call with a freshly
 * generated id for as long as the server answers with code 2001, and returns the first response
 * that is not 2001.
 */
package retrofit2;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MsgIdInterceptor extends SnpInterceptor {

    public MsgIdInterceptor(SnpOkClient okClient, String tagPrefix) {
        super(okClient, tagPrefix);
    }

    @Override
    protected Response intercept(Interceptor.Chain chain, String methodName, SnpOkClient.SnpRequestInfo requestInfo, AppDelegate appDelegate) throws IOException {
        final Request original = chain.request();
        // The first attempt uses the current id from the shared network state.
        Long msgId = MagicNetwork.getInstance().getMsgId();
        Request r = original;
        // Retries with a new msgId while the server answers with code 2001
        while (true) {
            Request.Builder rb = r.newBuilder();

            HttpUrl.Builder urlBuilder = r.url().newBuilder();
            // setQueryParameter replaces any existing msgId, so retries never carry two ids.
            urlBuilder.setQueryParameter("msgId", msgId.toString());

            rb.url(urlBuilder.build());
            r = rb.build();

            Response response = chain.proceed(r);

            if (response.body() instanceof NetworkResponse && ((NetworkResponse) response.body()).code == 2001) {
                // The rejected response is closed before retrying so its connection is released.
                // Retries continue until some other answer arrives.
                response.close();
                msgId = MagicNetwork.getInstance().regenerateMsgId();
            } else {
                return response;
            }
        }
    }
}
