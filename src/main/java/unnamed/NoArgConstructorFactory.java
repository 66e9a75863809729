/*
 * Object factory that creates instances by calling a stored no-argument constructor reflectively.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class NoArgConstructorFactory implements ObjectFactory {
    public final Constructor constructor;

    public NoArgConstructorFactory(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override // unnamed.ObjectFactory
    public Object create() {
        try {
            // A null argument array for newInstance means no arguments.
            return this.constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The cause attached is the constructor's own exception, not the reflection wrapper
            // around it.
            throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // An access failure is raised as an AssertionError rather than a RuntimeException.
            throw new AssertionError(e3);
        }
    }
}
