/*
 * Builds the JDK 9 platform from two reflected methods, each looked up by a privileged action, and
 * returns null when either lookup throws a PrivilegedActionException.
 */
package unnamed;

import com.belrorix.camerakit.internal.SslApplicationProtocolsAction;
import com.belrorix.camerakit.internal.GetApplicationProtocolAction;
import com.belrorix.camerakit.internal.Jdk9Platform;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;

/** The platform of JDK 9 and later, whose TLS classes offer ALPN themselves; null on older ones. */
public final class Jdk9PlatformLoader {
    private Jdk9PlatformLoader() {
    }

    public static Platform buildIfSupported() {
        try {
            // Both lookups must succeed before the platform is built.
            Method setProtocols = (Method) AccessController.doPrivileged(new SslApplicationProtocolsAction());
            Method getProtocol = (Method) AccessController.doPrivileged(new GetApplicationProtocolAction());
            return new Jdk9Platform(setProtocols, getProtocol);
        } catch (PrivilegedActionException e) {
            return null;
        }
    }
}
