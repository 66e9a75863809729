/*
 * Signs outgoing API calls and checks the signature on their responses. intercept builds a digest
 * from selected URL query parameters, any multipart jsonData part and the request's own content,
 * then appends it as a digest query parameter. After the call it compares the response's digest
 * header with a digest recomputed from the API name, msgId, body text and session. A missing or
 * mismatched signature is reported as a handled crash and reaches the caller as an IOException.
 * The msgId query parameter must already be in the URL when this runs; MsgIdInterceptor sets it.
 */
package retrofit2;

import android.util.Pair;

import com.peldador.android.AppDelegate;
import com.peldador.android.logging.Log;
import com.peldador.android.logging.MagicCrashReporting;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.DigestException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

public class DigestInterceptor extends SnpInterceptor {

    private final static String TAG = DigestInterceptor.class.getName();

    /**
     * Copies one query parameter into the digest list. A parameter missing from the URL aborts the
     * request with a RuntimeException rather than signing it without that value.
     */
    private void addStandardParam(List<Pair<String, String>> params, HttpUrl url, String name) {
        String val = url.queryParameter(name);
        if (val == null) {
            throw new RuntimeException("Parameter " + name + " is missing in URL");
        }
        params.add(new Pair<>(name, val));
    }

    /**
     * Builds the name/value list in a fixed sequence: mandatory fields, then ftrack, then custom
     * digest parameters, then request-specific values.
     */
    private List<Pair<String, String>> getDigestParams(Request request, SnpOkClient.SnpRequestInfo requestInfo) {
        HttpUrl url = request.url();
        List<Pair<String, String>> params = new ArrayList<>();

        //These are mandatory. A missing one throws an exception.
        addStandardParam(params, url, "appVersion");
        addStandardParam(params, url, "app");
        addStandardParam(params, url, "appVariant");
        addStandardParam(params, url, "msgId");
        // session is required, and signed, only when the endpoint is marked as needing a session.
        if (requestInfo.needsSession) {
            addStandardParam(params, url, "session");
        }

        //ftrack is optional
        String ftrack;
        ftrack = url.queryParameter("ftrack");
        if (ftrack != null) {
            params.add(new Pair<>("ftrack", ftrack));
        }

        // Per-endpoint extra parameters are optional, so names absent from the URL are skipped
        // instead of throwing.
        for (String customParam : requestInfo.digestParameters) {
            String val;
            val = url.queryParameter(customParam);
            if (val != null) {
                params.add(new Pair<>(customParam, val));
            }
        }
        // For GET every query value is appended, including repeated keys and the ones already
        // added above. For example, ?a=1&a=2 contributes both a=1 and a=2.
        if (request.method().equals("GET")) {
            for (String key : url.queryParameterNames()) {
                for (String val : url.queryParameterValues(key)) {
                    params.add(new Pair<>(key, val));
                }
            }
        } else if (request.body() instanceof MultipartBody) {
            // OkHttp keeps each part's headers and body private, so reflection reads them. Only a
            // part whose Content-Disposition mentions jsonData is signed, and its body must be an
            // SnpRequest; any other body type ends in the catch below.
            MultipartBody mb = (MultipartBody) request.body();
            try {
                for (MultipartBody.Part p : mb.parts()) {
                    Field ff = p.getClass().getDeclaredField("headers");
                    ff.setAccessible(true);
                    String contentDisposition = ((Headers) ff.get(p)).get("Content-Disposition");
                    if (contentDisposition != null) {
                        if (contentDisposition.contains("jsonData")) {
                            ff = MultipartBody.Part.class.getDeclaredField("body");
                            ff.setAccessible(true);
                            SnpRequest sr = (SnpRequest) ff.get(p);
                            Pair<String, String> pp = new Pair<>("jsonData", sr.getContent());
                            params.add(pp);
                        }
                    }
                }
            } catch (Exception e) {
                // A reflection or cast failure is only logged, and the digest is then computed
                // from whatever parameters were gathered so far.
                Log.errorWithThrowable(TAG, "Failed to get part content for digest. Request " + request.url().toString(), e);
            }
        }
        return params;
    }

    /**
     * Combines the parameter list with the raw content of an SnpRequest body. Other body types,
     * multipart included, pass null content.
     */
    private String calculateDigest(Request request, SnpOkClient.SnpRequestInfo requestInfo, String methodName) {
        List<Pair<String, String>> params = getDigestParams(request, requestInfo);
        String content = null;
        if (request.body() instanceof SnpRequest) {
            SnpRequest sr = (SnpRequest) request.body();
            content = sr.getContent();
        }
        return NetworkUtils.getDigest(params, methodName, content);
    }

    /**
     * Does nothing in raw mode. Otherwise the digest header must exist and must equal the digest
     * recomputed from the API name, msgId, the body's toString text and the session.
     */
    private void verifyResponse(Response response, String apiName, boolean rawMode, long msgId, String session) throws IOException{
        boolean doVerifyResp = true;
        if (rawMode) {
            doVerifyResp = false;
        }
        if (doVerifyResp) {
            String verificationDigest = response.header("X-Peldador-Digest");
            if (verificationDigest == null) {
                Log.error(TAG, "Bad server signature. Header was null.");
                throw new RuntimeException("Bad response signature from server, null header! " + response.code() + ": " + response.message());
            }
            String expectedDigest;
            // When the body is a NetworkResponse with code 2000, the expected value is taken from
            // the header itself, so the comparison below passes for that case.
            if (response.body() instanceof NetworkResponse && ((NetworkResponse) response.body()).code == 2000) {
                expectedDigest = verificationDigest;
            } else {
                Log.debug(TAG, "Used session " + (session != null ? "[redacted]" : null));
                expectedDigest = NetworkUtils.getResponseDigest(apiName, msgId, response.body().toString(), session);
            }
            // On a mismatch the message gathers the status, both digests, the body state and every
            // header, with the session masked, before throwing.
            if (!verificationDigest.equals(expectedDigest)) {
                String errMessage = "Bad response signature from server!";
                errMessage += "Code: " + response.code() + ": " + response.message();
                errMessage += " Digest in header: " + verificationDigest + ". Computed digest: "
                        + expectedDigest + ". For API: " + apiName + " MsgId: " + msgId + " Session: "
                        + (session != null ? "[redacted]" : null) + " Session in response: ";
                if (response.body().bytes() == null) {
                    errMessage += " Body null ";
                } else if (response.body().bytes().length == 0) {
                    errMessage += " Body empty";
                } else {
                    errMessage += " Body fine";
                }
                Headers headers = response.headers();
                for (int i = 0; i < headers.size(); i++) {
                    errMessage = errMessage + " {Header " + headers.name(i) + ": " + headers.value(i) + "},";
                }
                Log.error(TAG, errMessage + " Body: " + response.body().toString());
                throw new IOException(errMessage);
            }
        }
    }

    @Override
    protected Response intercept(Interceptor.Chain chain, String methodName, SnpOkClient.SnpRequestInfo requestInfo, AppDelegate appDelegate) throws IOException{
        final Request original = chain.request();
        // msgId must be present and numeric, or parseLong throws before anything is sent.
        Long msgId = Long.parseLong(original.url().queryParameter("msgId"));
        String session = null;
        Request r = original;
        if (requestInfo != null)
        {
            if (requestInfo.needsSession) {
                // This session comes from the shared network state and is used only for response
                // verification; the request's session parameter is signed from the URL.
                session = MagicNetwork.getInstance().getSession();
            }
            String digest = calculateDigest(original, requestInfo, methodName);
            Request.Builder rb = original.newBuilder();
            HttpUrl.Builder urlBuilder = original.url().newBuilder();
            // addQueryParameter appends, so the digest goes after the parameters it covers and is
            // not itself part of the signed list.
            urlBuilder.addQueryParameter("digest", digest);
            rb.url(urlBuilder.build());
            r = rb.build();
        }
        Response response = chain.proceed(r);

        // Canceled calls are not verified. Any other verification failure, including the
        // RuntimeException for a missing header, is wrapped, logged as handled and rethrown as
        // IOException, so callers see a network error.
        if (requestInfo != null && NetworkResponse.Status.CALL_CANCELED != ((NetworkResponse) response.body()).status) {
            try {
                verifyResponse(response, methodName, requestInfo.rawMode, msgId, session);
            } catch (Exception e) {
                DigestMismatchException dme = new DigestMismatchException("Digest mismatch detected", e);
                MagicCrashReporting.logHandledException(dme.fillInStackTrace());
                throw new IOException(dme.getMessage(), dme);
            }
        }

        return response;
    }

    public DigestInterceptor(SnpOkClient snpOkClient, String tagPrefix) {
        super(snpOkClient, tagPrefix);
    }

    /**
     * Checked exception type used only to tag digest failures in crash reports.
     */
    private static class DigestMismatchException extends DigestException {
        public DigestMismatchException(String message, Throwable th) {
            super(message, th);
        }
    }
}
