/*
 * Holds the process-wide platform adapter for the HTTP client, with default hooks for sockets,
 * TLS, certificate checks and logging. findPlatform tries AndroidPlatformLoader, then
 * Jdk8PlatformLoader, then Jdk9PlatformLoader, and takes the first non-null result. If all return
 * null it falls back to this base class, whose hooks do nothing or return neutral defaults.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public class Platform {
    public static final Logger LOGGER;
    /**
     * Static initializers run in textual order, so this runs before LOGGER is assigned in the
     * block at the end; nothing reached from findPlatform can use LOGGER.
     */
    public static final Platform PLATFORM = findPlatform();

    private static Platform findPlatform() {
        Platform android = AndroidPlatformLoader.buildIfSupported();
        if (android != null)
            return android;
        Platform jdk8 = Jdk8PlatformLoader.buildIfSupported();
        if (jdk8 != null) return jdk8;

        Platform jdk9 = Jdk9PlatformLoader.buildIfSupported();
        if (jdk9 != null) return jdk9;

        return new Platform();
    }

    public static List<String> toProtocolStrings(List<Protocol> protocols) {
        List<String> result = new ArrayList<>(protocols.size());
        for (int i = 0, size = protocols.size(); i < size; i++) {
            Protocol protocol = protocols.get(i);
            // HTTP_1_0 is left out of the result; for [HTTP_1_0, HTTP_1_1, HTTP_2] the list has
            // two entries.
            if (protocol == Protocol.HTTP_1_0)
                continue;
            result.add(protocol.toString());
        }
        return result;
    }

    public CertificateChainValidator buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new TrustRootChainCleaner(buildTrustRootIndex(trustManager));
    }

    public Object getStackTraceForCloseable(String closer) {
        // A Throwable, which records the allocation stack, is created only when FINE logging is
        // enabled; otherwise this returns null.
        return LOGGER.isLoggable(Level.FINE) ? new Throwable(closer) : null;
    }

    public void log(int level, String message, Throwable t) {
        // Only level 5 maps to WARNING; every other value logs at INFO.
        Level logLevel = (level == 5 ? Level.WARNING : Level.INFO);
        LOGGER.log(logLevel, message, t);
    }

    public void logCloseableLeak(String message, Object stackTrace) {
        // With no captured stack, the message gains a hint on enabling FINE logging; otherwise the
        // captured stack is logged as the throwable.
        log(5,
                stackTrace == null ? message
                        + " To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);"
                        : message, (Throwable) stackTrace);
    }

    public void connectSocket(Socket socket, InetSocketAddress address, int connectTimeout)
            throws IOException {
        socket.connect(address, connectTimeout);
    }

    public void configureTlsExtensions(
            SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    public CertificateTransformer buildTrustRootIndex(X509TrustManager
                                                              trustManager) {
        return new IssuerTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    public void afterHandshake(SSLSocket sslSocket) {
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    static {
        Logger logger = Logger.getLogger(OkHttpClient.class.getName());
        LOGGER = logger;
    }
}
