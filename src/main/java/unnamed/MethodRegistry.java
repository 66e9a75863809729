/*
 * Maps reflected interface methods to their service methods in a concurrent map; registering a
 * method again replaces its earlier entry.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The service method of each interface method of a service. */
public final class MethodRegistry {
    private final Map<Method, ServiceMethod> methods = new ConcurrentHashMap<>();

    public void register(Method method, ServiceMethod serviceMethod) {
        methods.put(method, serviceMethod);
    }

    public ServiceMethod getServiceMethod(Method method) {
        ServiceMethod serviceMethod = methods.get(method);
        // An unregistered method is an error rather than a null, so a returned value is never
        // null.
        if (serviceMethod == null) {
            throw new IllegalStateException("No service method for " + method);
        }
        return serviceMethod;
    }
}
