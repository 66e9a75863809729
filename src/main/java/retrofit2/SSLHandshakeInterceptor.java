package retrofit2;

import android.net.TrafficStats;

import com.peldador.android.logging.EventLogger2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Tags Snp traffic and reports each newly established TLS session once.
 *
 * The SSLSession of the current request is handed over through a ThreadLocal, set via
 * {@link #setSSLSession(SSLSession)} on the thread that sends the request.
 */
@SuppressWarnings("unused")
public class SSLHandshakeInterceptor implements Interceptor {
    private static final String TAG = "retrofit2.SSLHandshakeInterceptor";

    private ThreadLocal<SSLSession> mSession = new ThreadLocal<>();
    /**
     * Ids of sessions already reported, as hex strings. This set only grows for the life of the
     * interceptor.
     */
    private Set<String> mEstablishedSessions = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Applied to the calling thread so TrafficStats counts its socket traffic under this tag.
     */
    private int trafficTag = 1000;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        // Tag all Snp traffic for statistics and tracking purposes
        TrafficStats.setThreadStatsTag(trafficTag);

        // Zap our handshake session so it can be refreshed (or not refreshed) after this request is sent
        mSession.set(null);

        // Send our request, capturing the response
        final Request request = chain.request();
        // setSSLSession is expected to run on this thread during proceed. If it was not called,
        // the value is still null and nothing is reported.
        final okhttp3.Response response = chain.proceed(request);

        // Look for the handshake session, if processing a secure connection request
        try {
            if (mSession.get() != null) {
                // Check our connection set to see if it's established already. If it isn't, add it to the pile
                // and submit the tls event to the Event Logger pipe.
                SSLSession TLSSession = mSession.get();
                // Each id byte becomes two hex characters, for example bytes 0x0a, 0xff give
                // "0aff".
                StringBuilder idBuilder = new StringBuilder(TLSSession.getId().length * 2);
                for (byte b : TLSSession.getId()) {
                    idBuilder.append(String.format("%02x", b));
                }
                String stringSessionID = idBuilder.toString();
                // add returns false for an id already seen, so each session is logged at most once
                // per interceptor instance.
                if (mEstablishedSessions.add(stringSessionID)) { // true -> the set did not already contain the specified element
                    EventLogger2.logNetworkEvent("tls", TLSSession.getPeerHost(), request.url().encodedPath(),
                            /* requestSize = */ 0, /* responseSize = */ 0, /* perfTime = */ 0,
                            EventLogger2.ErrorDomain.NONE, /* errCode = */ 0, null, null, null, false);
                }
            }
            // Clear the ThreadLocal stored value.
            mSession.set(null);
        }
        catch (NullPointerException npe) {
            // Do nothing
        }

        return response;
    } // intercept

    public void setSSLSession(SSLSession session) {
        if (mSession != null) {
            mSession.set(session);
        }
    }
}
