package retrofit2;

import com.peldador.android.AppDelegate;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MockServerInterceptor extends SnpInterceptor {

    private static final String TAG = MockServerInterceptor.class.getName();

    /**
     * Starts empty, so with no entries every request goes to its real host.
     */
    private HashSet<String> mMockedAPIs;

    public MockServerInterceptor(SnpOkClient okClient, String tagPrefix) {
        super(okClient, tagPrefix);
        mMockedAPIs = new HashSet<>();
    }

    @Override
    public Response intercept(Interceptor.Chain chain, String methodName, SnpOkClient.SnpRequestInfo requestInfo, AppDelegate appDelegate) throws IOException {
        final Request original = chain.request();

        Request request = original;
        if (requestInfo != null && mMockedAPIs.contains(methodName)) {
            // Sets the mocked flag on the shared request info before the redirected request is
            // sent.
            requestInfo.mocked = true;
            Request.Builder builder = original.newBuilder();
            HttpUrl.Builder urlBuilder = original.url().newBuilder();
            // Scheme, host and port are all overwritten, so an https request becomes plain http on
            // port 3000.
            urlBuilder.scheme("http");
            urlBuilder.host("localhost");
            urlBuilder.port(3000);

            builder.url(urlBuilder.build());
            request = builder.build();
        }

        return chain.proceed(request);
    }
}
