/*
 * Adds the device advertising ID to the request body when the call's request info asks for it,
 * then sends the original request on. The ID is written into the body object itself, so no new
 * request is built.
 */
package retrofit2;

import android.content.Context;
import android.text.TextUtils;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.utils.MagicDevice;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AdvIdInterceptor extends SnpInterceptor {

    public AdvIdInterceptor(SnpOkClient okClient, String tagPrefix) {
        super(okClient, tagPrefix);
    }

    @Override
    public Response intercept(Interceptor.Chain chain, String methodName, SnpOkClient.SnpRequestInfo requestInfo, AppDelegate appDelegate) throws IOException {
        Request original = chain.request();
        // A null request info skips the lookup. Flagged calls must carry an SnpRequest body,
        // because the body is cast to that type.
        if (requestInfo != null && requestInfo.advId) {
            Context c = appDelegate.getApplicationContext();
            String advId = MagicDevice.getAdvertisingId(c, false);
            // TextUtils.isEmpty is true for both null and "", so a missing ID leaves the body's
            // existing advId as it was.
            if (!TextUtils.isEmpty(advId)) {
                ((SnpRequest) original.body()).advId = advId;
            }
        }
        return chain.proceed(original);
    }
}
