/*
 * Supplies the TLS protocol negotiation of Jetty's ALPN boot classes, found at run time by
 * reflection. buildIfSupported looks up the ALPN class, its put, get and remove methods and its
 * two provider interfaces, and returns null if any is missing. For each socket,
 * configureTlsExtensions registers a proxy of both provider interfaces, answered by a
 * JettyNegoProvider holding the protocol names; getSelectedProtocol reads that handler back after
 * the handshake, and afterHandshake removes the registration.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * The platform of JDK 8 with the Jetty ALPN boot classes on the boot class path; null without them.
 * The protocols go to ALPN through a proxy of its providers that {@link JettyNegoProvider} answers.
 */
public final class Jdk8PlatformLoader extends Platform {
    public final Method putMethod;
    public final Method getMethod;
    public final Method removeMethod;
    public final Class<?> clientProviderClass;
    public final Class<?> serverProviderClass;

    public Jdk8PlatformLoader(Method putMethod, Method getMethod, Method removeMethod,
                              Class<?> clientProviderClass, Class<?> serverProviderClass) {
        this.putMethod = putMethod;
        this.getMethod = getMethod;
        this.removeMethod = removeMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    /**
     * Any missing class or method gives null rather than an exception, so the caller can try
     * another platform.
     */
    public static Platform buildIfSupported() {
        try {
            Class<?> alpn = Class.forName("org.eclipse.jetty.alpn.ALPN");
            Class<?> provider = Class.forName("org.eclipse.jetty.alpn.ALPN$Provider");
            return new Jdk8PlatformLoader(alpn.getMethod("put", SSLSocket.class, provider),
                    alpn.getMethod("get", SSLSocket.class), alpn.getMethod("remove", SSLSocket.class),
                    Class.forName("org.eclipse.jetty.alpn.ALPN$ClientProvider"),
                    Class.forName("org.eclipse.jetty.alpn.ALPN$ServerProvider"));
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<Protocol> protocols) {
        // One proxy serves both provider interfaces, and every call on it goes to the
        // JettyNegoProvider built from the protocol names.
        Object provider = Proxy.newProxyInstance(Platform.class.getClassLoader(),
                new Class[]{clientProviderClass, serverProviderClass}, new JettyNegoProvider(toProtocolStrings(protocols)));
        try {
            // The ALPN methods are static, so they are invoked with a null receiver.
            putMethod.invoke(null, sslSocket, provider);
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw HttpUtil.newError("unable to set alpn", e);
        }
    }

    @Override
    public void afterHandshake(SSLSocket sslSocket) {
        try {
            // Removes the provider that put() registered for this socket.
            removeMethod.invoke(null, sslSocket);
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw HttpUtil.newError("unable to remove alpn", e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            // get() returns the proxy registered for the socket; its invocation handler is the
            // JettyNegoProvider built in configureTlsExtensions.
            JettyNegoProvider provider = (JettyNegoProvider) Proxy.getInvocationHandler(getMethod.invoke(null, socket));
            // With b unset and c null, this logs a hint that alpn-boot may be missing and returns
            // null.
            if (!provider.b && provider.c == null) {
                log(4, "ALPN callback dropped: HTTP/2 and SPDY/3 disabled. Is alpn-boot on the boot class path?", null);
                return null;
            }
            // Otherwise c is returned only while b is unset.
            return provider.b ? null : provider.c;
        } catch (InvocationTargetException | IllegalAccessException e) {
            throw HttpUtil.newError("unable to get selected protocol", e);
        }
    }
}
