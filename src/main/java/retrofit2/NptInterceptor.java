package retrofit2;

import android.os.SystemClock;
import android.text.TextUtils;

import com.peldador.android.AppDelegate;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.logging.Log;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.ServerException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Interceptor that reports each request to the network performance tracker
 */
public class NptInterceptor extends SnpInterceptor {
    public final static String TAG = "NptInterceptor";
    private final Pattern mPattern;

    public NptInterceptor(SnpOkClient client, String baseUrl) {
        super(client, baseUrl);
        mPattern = null;
    }

    public NptInterceptor(SnpOkClient client, String baseUrl, String[] excludeUrls) {
        super(client, baseUrl);

        if (excludeUrls == null || excludeUrls.length == 0) {
            mPattern = null;

        } else {
            final StringBuilder regexBuilder = new StringBuilder(excludeUrls[0]);
            for (int i=1; i<excludeUrls.length; i++) {
                regexBuilder.append("|");
                regexBuilder.append(excludeUrls[i]);
            }

            Pattern pattern;
            try {
                pattern = Pattern.compile(regexBuilder.toString());

            } catch (PatternSyntaxException ex) {
                pattern = null;
                com.peldador.android.logging.Log.error(TAG, "pattern:" + regexBuilder.toString() + " could not be compiled:" + ex);
            }

            mPattern = pattern;
        }
    }

    private String composeErrorMessage(final Exception e) {
        // File-not-found errors are reported by class name only
        if (e instanceof FileNotFoundException) {
            return e.getClass().getName();
        }

        // Include the exception cause, if there is one
        String errorMessage =
              e.getCause() != null ? e.toString() + " " + e.getCause().toString() : e.toString();

        // In case of some IOException, we want to display only the exception class name
        if (e.getClass().equals(IOException.class)
              && errorMessage.contains("unexpected end of stream on okhttp3.Address")) {
            errorMessage = e.getClass().getName();
        }

        return errorMessage;
    }

    private void logNpt(Request request, long elapsedTime, long requestSize, long responseSize, EventLogger2.ErrorDomain errorDomain,
                        int errCode, String domain, String desc, int retries) {
        final HttpUrl url = request.url();
        if ((mPattern != null) && mPattern.matcher(url.toString()).find()) {
            // URLs matching the excluded pattern are not reported
            return;
        }

        // Use the Host header's value in the reported URL
        HttpUrl.Builder urlBuilder = url.newBuilder();
        final String hostName = request.header("Host");
        if (hostName != null) {
            urlBuilder.host(hostName);
        }
        EventLogger2.logNetworkPerformance(urlBuilder.toString(), elapsedTime, requestSize, responseSize,
                errorDomain, errCode, domain, desc, null, false, retries);
    }

    public static String removeNullCharacterAndEscapedNullString(String s) {
        if (TextUtils.isEmpty(s)) return s;

        String cleaned = s.replace(String.valueOf((char)0), "")                                    // Unicode Nul, kill it
                          .replace("\\u0000", "");                                                 // Escaped Unicode Nul, kill it - but if multiple are present..
        //
        // Sanity check the resulting string - if there exists a nested
        // escaped unicode-null, then the orig string becomes useless. Return blank instead.
        //
        if (cleaned.contains("\\u0000")) {
            Log.warn(TAG,"Input contains nested escaped-unicode-NULL representations");
            return "";
        }

        return cleaned;
    }

    
    @Override
    public okhttp3.Response intercept(Chain chain, String requestKey, SnpOkClient.SnpRequestInfo snpRequestInfo, AppDelegate appDelegate) throws IOException {
        final long startTime = SystemClock.elapsedRealtime();
        final Request request = chain.request();

        long duration = 0;
        EventLogger2.ErrorDomain errDomain = EventLogger2.ErrorDomain.NONE;
        int errCode = 0;
        String errDesc = "";
        int retries = 0;
        long requestSize = 0;
        long responseSize = 0;
        okhttp3.Response response;
        try {
          response = chain.proceed(request);
          duration = SystemClock.elapsedRealtime() - startTime;
          // check status code of the NetworkResponse
          final NetworkResponse networkResponse = (NetworkResponse) response.body();

          // Nothing is reported when no session could be established
          if(networkResponse.status == NetworkResponse.Status.SESSION_NOT_ESTABLISHED) {
            return response;
          }

          requestSize   = NetworkUtils.getRequestSize(request);
          responseSize  = NetworkUtils.getResponseSize(response);

          errDomain = (networkResponse.isOk() || networkResponse.isIgnorableError()) ?
              EventLogger2.ErrorDomain.NONE : EventLogger2.ErrorDomain.SNP;
          errCode = networkResponse.code;
          errDesc = networkResponse.message;
          retries = snpRequestInfo.retryCount;

        } catch (ServerException e) {
            final String errorDescription = NptInterceptor.removeNullCharacterAndEscapedNullString(e.body);
            logNpt(request, SystemClock.elapsedRealtime() - startTime,
                  /* requestSize = */ NetworkUtils.getRequestSize(request),
                  /* responseSize = */ 0, EventLogger2.ErrorDomain.HTTP, e.getStatusCode(), null, errorDescription, snpRequestInfo.retryCount);
            throw e;

        } catch (SocketTimeoutException err) {
            logNpt(request, SystemClock.elapsedRealtime() - startTime, NetworkUtils.getRequestSize(request),
                    /* responseSize = */ 0, EventLogger2.ErrorDomain.CLIENT, 100, null, composeErrorMessage(err), snpRequestInfo.retryCount);
            throw err;

        } catch (SocketException err) {
            logNpt(request, SystemClock.elapsedRealtime() - startTime, NetworkUtils.getRequestSize(request),
                    /* responseSize = */ 0, EventLogger2.ErrorDomain.PLATFORM, 0, "android", composeErrorMessage(err), snpRequestInfo.retryCount);
            throw err;

        } catch (IOException err) {
            logNpt(request, SystemClock.elapsedRealtime() - startTime, NetworkUtils.getRequestSize(request),
                    /* responseSize = */ 0, EventLogger2.ErrorDomain.PLATFORM, 0, "android", composeErrorMessage(err), snpRequestInfo.retryCount);
            throw err;

        }

        logNpt(request, duration, requestSize, responseSize, errDomain, errCode, null, errDesc, retries);

        return response;
    }
}
