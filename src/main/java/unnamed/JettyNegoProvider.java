/*
 * Handles calls on a dynamic proxy by matching the method name, return type and argument count. It
 * reports support, marks an unsupported peer in b, offers the list a, picks a protocol from the
 * peer's list, and records the chosen one in c. Calls that match no case run on this handler
 * itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Answers the protocol-negotiation callbacks of the Jetty ALPN boot classes: it offers the given
 * protocols and records the one selected in {@link #c}, or in {@link #b} that the peer supports none.
 */
public final class JettyNegoProvider implements InvocationHandler {
    public final List<String> a;
    public boolean b;
    public String c;

    public JettyNegoProvider(List<String> protocols) {
        this.a = protocols;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        // Reflection passes null for a call without arguments, and an empty array lets the length
        // checks below work.
        if (args == null) {
            args = new Object[0];
        }
        if (name.equals("supports") && returnType == boolean.class) {
            return true;
        } else if (name.equals("unsupported") && returnType == void.class) {
            this.b = true;
            return null;
        } else if (name.equals("protocols") && args.length == 0) {
            return a;
        } else if ((name.equals("selectProtocol") || name.equals("select"))
                && returnType == String.class && args.length == 1 && args[0] instanceof List) {
            List<?> peerProtocols = (List<?>) args[0];
            // The peer's order decides: peer [h2, x] with a = [x, h2] picks h2, and with no
            // overlap the first entry of a is used.
            for (Object protocol : peerProtocols) {
                if (a.contains(protocol)) {
                    return this.c = (String) protocol;
                }
            }
            return this.c = a.get(0);
        } else if ((name.equals("protocolSelected") || name.equals("selected")) && args.length == 1) {
            this.c = (String) args[0];
            return null;
        }
        return method.invoke(this, args);
    }
}
