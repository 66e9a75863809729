/*
 * Negotiates TLS application protocols through reflectively resolved static methods and dynamic
 * proxies. configureTlsExtensions turns the protocol list into names and wraps them in an
 * AlpnProvider. That provider becomes the handler of a proxy implementing both provider
 * interfaces, and the put method registers the proxy against the socket. getSelectedProtocol
 * fetches that proxy back with the get method and reads the outcome from its handler.
 * afterHandshake unregisters the socket with the remove method. The three methods are static and
 * are always invoked with a null receiver.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;
import unnamed.*;

public final class AlpnReflection extends SocketAdapter {

    public final Class<?> clientProviderClass;

    public final Method removeMethod;

    public final Method getSelectedMethod;

    public final Method setProtocolsMethod;

    public final Class<?> serverProviderClass;

    public AlpnReflection(Method putMethod, Method getMethod, Method removeMethod,
            Class<?> clientProviderClass, Class<?> serverProviderClass, Provider securityProvider) {
        super(securityProvider);
        this.setProtocolsMethod = putMethod;
        this.getSelectedMethod = getMethod;
        this.removeMethod = removeMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            // The get method returns the proxy registered in configureTlsExtensions, so its
            // invocation handler is the AlpnProvider holding the negotiation outcome; any other
            // object would make this cast fail.
            AlpnProvider alpnProvider = (AlpnProvider) Proxy.getInvocationHandler(getSelectedMethod.invoke(null, socket));

            // neither a selection nor a refusal was reported by the ALPN callback
            if (!alpnProvider.unsupported && alpnProvider.selected == null) {
                Level level = Level.INFO;

                logger.log(
                    level,
                    "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class"
                            + " path?");

                return null;
            }
            // Past the check above, selected is non-null unless unsupported is true, so a refusal
            // yields null and every other case yields the chosen protocol name.
            return !alpnProvider.unsupported ? alpnProvider.selected : null;
        } catch (InvocationTargetException e) {
            // Reflection failures surface as an unchecked AssertionError instead of a null
            // protocol.
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final int platformKind() {
        return 1;
    }

    @Override
    public final void afterHandshake(SSLSocket sslSocket) {
        try {
            this.removeMethod.invoke(null, sslSocket);
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            // Only a failure raised inside the remove call is tolerated and logged at FINE; an
            // access failure still throws.
            Level level = Level.FINE;

            logger.log(level, "Failed to remove SSLSocket from Jetty ALPN", e);
        }
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String sniHostname, List protocols) {
        // Example: [HTTP_1_0, HTTP_1_1, HTTP_2] yields two names because HTTP_1_0 is skipped;
        // every entry must be an HttpProtocol or the cast throws ClassCastException.
        ArrayList<String> strings = new ArrayList<>(protocols.size());

        int size = protocols.size();
        for (int i = 0; i < size; i++) {
            HttpProtocol protocol = (HttpProtocol) protocols.get(i);
            if (protocol == HttpProtocol.HTTP_1_0) continue;

            strings.add(protocol.toString());
        }

        try {
            Class<?> providerClass = this.clientProviderClass;
            Class<?> serverProvider = this.serverProviderClass;
            ClassLoader loader = SocketAdapter.class.getClassLoader();

            AlpnProvider adapter = new AlpnProvider(strings);

            Class<?>[] interfaces = new Class<?>[] {providerClass, serverProvider};

            // Both provider interfaces share one AlpnProvider handler, so callbacks through either
            // interface read the same name list; both interfaces must be visible from
            // SocketAdapter's class loader or newProxyInstance throws IllegalArgumentException.
            Object provider = Proxy.newProxyInstance(loader, interfaces, adapter);
            this.setProtocolsMethod.invoke(null, socket, provider);
        } catch (InvocationTargetException e) {
            throw new AssertionError(e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

}
