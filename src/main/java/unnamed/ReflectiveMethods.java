/*
 * Holds three reflective Method handles; only closeMethod is invoked here.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethods {
    public final Method attachMethod;
    public final Method closeMethod;
    public final Method detachMethod;

    /**
     * Parameter order is attach, detach, close, unlike the field order.
     */
    public ReflectiveMethods(Method attachMethod2, Method detachMethod2, Method closeMethod2) {
        this.attachMethod = attachMethod2;
        this.detachMethod = detachMethod2;
        this.closeMethod = closeMethod2;
    }

    /**
     * Returns false for a null recorder or any Exception from the reflective call, including a
     * null closeMethod or a wrapped target exception, and true otherwise; Errors still propagate.
     */
    public final boolean invokeQuietly(Object recorder) {
        if (recorder == null) {
            return false;
        }
        try {
            this.closeMethod.invoke(recorder);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
