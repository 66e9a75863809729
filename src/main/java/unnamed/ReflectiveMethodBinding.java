/*
 * Creates instances by invoking the stored Method on the stored target, passing the requested
 * class as the only argument. checkInstantiable checks the class first, and exceptions from invoke
 * pass to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodBinding extends InstanceFactory {
    public final Method method;
    public final Object target;

    public ReflectiveMethodBinding(Method method, Object obj) {
        super();
        this.method = method;
        this.target = obj;
    }

    @Override
    public final <T> T newInstance(Class<T> rawType) throws IllegalAccessException, InvocationTargetException {
        checkInstantiable(rawType);
        return (T) this.method.invoke(this.target, rawType);
    }
}
