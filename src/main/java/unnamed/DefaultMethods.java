/*
 * Runs the body of an interface's default method against a proxy object, bypassing the proxy's own
 * dispatch.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls the default methods of service interfaces on their proxies. */
public final class DefaultMethods {
    public static final DefaultMethods INSTANCE = new DefaultMethods();

    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    public Object invokeDefault(Method method, Class<?> declaringClass, Object proxy, Object[] args)
            throws InvocationTargetException, IllegalAccessException {
        try {
            // A private lookup in the declaring interface lets unreflectSpecial target the default
            // body itself; null args become an empty array.
            return MethodHandles.privateLookupIn(declaringClass, MethodHandles.lookup())
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(proxy)
                    .invokeWithArguments(args == null ? new Object[0] : args);
        } catch (IllegalAccessException e) {
            throw e;
        } catch (Throwable t) {
            // Anything the body throws arrives wrapped, so callers read it through getCause.
            throw new InvocationTargetException(t);
        }
    }
}
