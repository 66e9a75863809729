/*
 * Replaces any User-Agent header on each request with the string given at construction, then
 * passes the request down the chain.
 */
package retrofit2;

import java.io.IOException;

import okhttp3.Interceptor;

public class UserAgentInterceptor implements Interceptor {
    private final String mUserAgent;

    public UserAgentInterceptor(String userAgent) {
        mUserAgent = userAgent;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", mUserAgent).build());
    }
}
