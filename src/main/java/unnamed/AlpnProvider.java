/*
 * Negotiates ALPN on an SSLSocket through reflective handles to static methods. a(socket, str,
 * list) registers a proxy whose JettyNegoProvider handler holds the offered protocol names.
 * a(socket) fetches that proxy back to read the outcome, and b(socket) unregisters the socket.
 * a(socket) depends on the proxy registered first, because it casts the proxy's invocation handler
 * to JettyNegoProvider.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

/**
 * ALPN negotiation through the Jetty ALPN boot classes, invoked by reflection.
 */
public class AlpnProvider extends AlpnPlatform {
    /**
     * Handle on the method of {@code ALPN}.
     */
    public final Method setProtocolMethod;
    public final Method getSelectedProtocolMethod;
    public final Method removeMethod;
    public final Class<?> sslProviderClass;
    public final Class<?> clientProviderClass;

    public AlpnProvider(Method setProtocolMethod, Method getProtocolMethod,
                 Method removeMethod, Class<?> clientProviderClass, Class<?> serverProviderClass,
                 Provider provider) {
        super(provider);
        this.setProtocolMethod = setProtocolMethod;
        this.getSelectedProtocolMethod = getProtocolMethod;
        this.removeMethod = removeMethod;
        // The clientProviderClass argument is kept as sslProviderClass and serverProviderClass as
        // clientProviderClass; both become the proxy's interfaces.
        this.sslProviderClass = clientProviderClass;
        this.clientProviderClass = serverProviderClass;
    }

    @Override
    public final void a(SSLSocket sslSocket, String str, List<AlpnProtocol> list) {
        List<String> arrayList = new ArrayList<>(list.size());
        for (AlpnProtocol protocol : list) {
            // HTTP_1_0 is never offered, so a list [HTTP_1_0, HTTP_1_1] passes on only the string
            // of HTTP_1_1.
            if (protocol != AlpnProtocol.HTTP_1_0) {
                arrayList.add(protocol.toString());
            }
        }
        try {
            // Every call on the proxy goes to one JettyNegoProvider that holds the protocol names.
            Object newProxyInstance = Proxy.newProxyInstance(AlpnPlatform.class.getClassLoader(),
                                                             new Class[]{sslProviderClass, clientProviderClass},
                                                             new JettyNegoProvider(arrayList));
            this.setProtocolMethod.invoke(null, new Object[]{sslSocket, newProxyInstance});
        } catch (InvocationTargetException e) {
            throw new AssertionError(e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError(e2);
        }
    }

    @Override
    public final void b(SSLSocket sslSocket) {
        try {
            this.removeMethod.invoke(null, new Object[]{sslSocket});
        } catch (InvocationTargetException e) {
            // A failure thrown by the remove call is only logged at FINE, while an access failure
            // still raises AssertionError.
            AlpnPlatform.f.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError();
        }
    }

    @Override
    public final NegotiationMode a() {
        return NegotiationMode.ALPN_AND_NPN;
    }

    @Override
    public final String a(SSLSocket sslSocket) {
        try {
            JettyNegoProvider alpnProvider = (JettyNegoProvider) Proxy.getInvocationHandler(this.getSelectedProtocolMethod.invoke(null, new Object[]{sslSocket}));
            String str = null;
            // With b false and c "h2" this returns "h2". With b true it returns null whatever c
            // holds. Only b false with c null reaches the log below.
            if (alpnProvider.b || alpnProvider.c != null) {
                if (!alpnProvider.b) {
                    str = alpnProvider.c;
                }
                return str;
            }
            AlpnPlatform.f.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
            return null;
        } catch (InvocationTargetException e) {
            throw new AssertionError();
        } catch (IllegalAccessException e2) {
            throw new AssertionError();
        }
    }
}
