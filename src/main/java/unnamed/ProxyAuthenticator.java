/*
 * Asks the JVM-wide Authenticator for proxy credentials, building the requesting URL from
 * protocol, host and port with an empty path.
 */
package unnamed;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.util.logging.Level;

public class ProxyAuthenticator {
    public static PasswordAuthentication requestProxyAuth(String proxyHost, InetAddress proxyIp, int port, String protocol, String promptText) {
        URL url;
        try {
            url = new URL(protocol, proxyHost, port, "");
        } catch (MalformedURLException e) {
            // A bad protocol or host is logged, not thrown; the request proceeds with a null URL.
            ProxyDetectorImpl.log.log(Level.WARNING, String.format("failed to create URL for Authenticator: %s %s", new Object[]{protocol, proxyHost}));
            url = null;
        }
        // RequestorType.PROXY marks the request as coming from a proxy; the result is null when no
        // default Authenticator is installed.
        return Authenticator.requestPasswordAuthentication(proxyHost, proxyIp, port, protocol, promptText, null, url, Authenticator.RequestorType.PROXY);
    }
}
