/*
 * For calls marked useCommon, moves the device and advId values from the top level of the
 * SnpRequest body into its common block, so each value is sent in one place only.
 */
package retrofit2;

import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.SnpRequest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonInterceptor extends SnpInterceptor {

    public CommonInterceptor(SnpOkClient okClient, String tagPrefix) {
        super(okClient, tagPrefix);
    }

    @Override
    public Response intercept(Interceptor.Chain chain, String methodName, SnpOkClient.SnpRequestInfo requestInfo, AppDelegate appDelegate) throws IOException {
        Request original = chain.request();
        if (requestInfo.useCommon) {
            // The body must be an SnpRequest with a non-null common block; the fields are changed
            // in place on the same body object.
            SnpRequest sr = (SnpRequest) original.body();
            sr.common.device = sr.device;
            sr.common.advId = sr.advId;
            sr.device = null;
            sr.advId = null;
        }
        return chain.proceed(original);
    }
}
