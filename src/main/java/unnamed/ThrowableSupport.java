/*
 * Looks up Throwable.addSuppressed(Throwable) by reflection once, at class initialization, and
 * keeps it in addSuppressedMethod, which stays null when no public method matches.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSupport {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Method method = null;
        for (Method m : methods) {
            // Both the name and a single Throwable parameter must match, so an overload with other
            // parameters is skipped.
            boolean matchesAddSuppressed = Preconditions.areEqual(m.getName(), "addSuppressed") && m.getParameterTypes().length == 1 && Preconditions.areEqual(m.getParameterTypes()[0], Throwable.class);
            if (matchesAddSuppressed) {
                method = m;
                break;
            }
        }
        addSuppressedMethod = method;
        // The lookup result for getSuppressed is not kept.
        for (Method m : methods) {
            if (Preconditions.areEqual(m.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
