/*
 * Dynamic proxy handler that routes interface calls to service methods. Object methods run on the
 * handler itself, and interface default methods run through their own bodies. Any other call is
 * looked up in the method registry and run by that method's invoker with the call arguments.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ServiceInvocationHandler implements InvocationHandler {
    public final DefaultMethods defaultMethods;
    public final MethodRegistry methodRegistry;
    public final Class serviceClass;

    public ServiceInvocationHandler(MethodRegistry methodRegistry2, Class serviceClass2) {
        this.methodRegistry = methodRegistry2;
        this.serviceClass = serviceClass2;
        this.defaultMethods = DefaultMethods.INSTANCE;
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] params) throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString are called on this handler, not on the proxy, which
            // keeps them from coming back through invoke.
            return method.invoke(this, params);
        }
        if (this.defaultMethods.isDefaultMethod(method)) {
            // Default methods run their own bodies with the service class and proxy, so no
            // registry entry is needed for them.
            return this.defaultMethods.invokeDefault(method, this.serviceClass, proxy, params);
        }
        ServiceMethod registered = this.methodRegistry.getServiceMethod(method);
        ServiceInvocation invocation = new ServiceInvocation<>(registered, params);
        // A new invocation object pairs the registered method with the call arguments for every
        // call.
        return registered.invoker.invoke(invocation);
    }
}
