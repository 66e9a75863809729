/*
 * Serves as the invocation handler behind a dynamic proxy for protocol negotiation, matching each
 * call by method name, return type and argument shape and answering it from the configured
 * protocol list. As callbacks arrive, their outcome is recorded in the public fields: an
 * unsupported call sets the flag, and select or selected calls store the chosen protocol. Calls
 * that match none of these are invoked reflectively on the handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/** Answers protocol negotiation callbacks that arrive through a dynamic proxy. */
public class AlpnProtocolHandler implements InvocationHandler {
    public final List<String> protocols;
    public boolean unsupported;
    public String selectedProtocol;

    public AlpnProtocolHandler(List<String> protocols) {
        this.protocols = protocols;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        String methodName = method.getName();
        Class<?> returnType = method.getReturnType();
        // Replaces a null argument array with OkHttpUtil.b so the args.length checks below never
        // dereference null.
        if (args == null) {
            args = OkHttpUtil.b;
        }

        // Callbacks are recognised by name and signature.
        if (methodName.equals("supports") && boolean.class == returnType) {
            return true;
        } else if (methodName.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        } else if (methodName.equals("protocols") && args.length == 0) {
            return protocols;
        } else if ((methodName.equals("selectProtocol") || methodName.equals("select"))
                && String.class == returnType
                && args.length == 1
                && args[0] instanceof List) {
            List<String> serverProtocols = (List<String>) args[0];
            // Walks the server's list in its own order and returns the first entry also in the
            // local list, so with server [h2, http/1.1] and local [http/1.1] the result is
            // http/1.1.
            for (int i = 0, size = serverProtocols.size(); i < size; i++) {
                if (protocols.contains(serverProtocols.get(i))) {
                    return selectedProtocol = serverProtocols.get(i);
                }
            }
            // With no common entry, falls back to the first local protocol, which needs a
            // non-empty local list.
            return selectedProtocol = protocols.get(0);
        } else if ((methodName.equals("protocolSelected") || methodName.equals("selected"))
                && args.length == 1) {
            selectedProtocol = (String) args[0];
            return null;
        } else {
            // Any other call, such as Object's equals or toString, is invoked reflectively on this
            // handler.
            return method.invoke(this, args);
        }
    }
}
