/*
 * Adds exceptionToPropagate as suppressed to cause by invoking ThrowableSupport's stored Method
 * reflectively; when that Method is null it does nothing, and reflection errors reach the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public ThrowableSuppressor() {
    }

    public void addSuppressedReflective(Throwable cause, Throwable exceptionToPropagate) throws IllegalAccessException, InvocationTargetException {
        Method addSuppressedMethod = ThrowableSupport.addSuppressedMethod;
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exceptionToPropagate);
        }
    }
}
