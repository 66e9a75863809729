/*
 * Adds a precomputed Basic Authorization header to requests whose URL host equals the configured
 * domain, and passes all other requests through unchanged.
 */
package retrofit2;

import android.util.Base64;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds a Basic Auth header to requests for the given domain.
 */
public class BasicAuthInterceptor implements Interceptor {

    /**
     * Built once in the constructor. For example, user "user" and password "pass" give "Basic
     * dXNlcjpwYXNz".
     */
    private final String mAuthString;
    private final String mDomain;

    public BasicAuthInterceptor(String user, String password, String domain) {
        mDomain = domain;
        String authString = user + ":" + password;
        // NO_WRAP keeps the Base64 text on one line, so no line break can end up inside the header
        // value.
        mAuthString = "Basic " + Base64.encodeToString(authString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original;

        // The match is exact and case-sensitive, so a subdomain of mDomain gets no header.
        if (TextUtils.equals(original.url().host(), mDomain)) {
            Request.Builder rb = original.newBuilder().url(original.url());
            // addHeader appends and does not replace, so a request that already has an
            // Authorization header ends up with two.
            rb.addHeader("Authorization", mAuthString);
            request = rb.build();
        }

        return chain.proceed(request);
    }
}
