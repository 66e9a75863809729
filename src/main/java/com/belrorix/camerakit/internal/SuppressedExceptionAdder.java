/*
 * Attaches th2 to th as a suppressed exception through a reflectively found addSuppressed method,
 * and does nothing when ThrowableSupport holds no such method.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import unnamed.*;

public class SuppressedExceptionAdder {

    public void addSuppressed(Throwable th, Throwable th2) throws IllegalAccessException, InvocationTargetException {
        Preconditions3.checkParameterNotNull(th, "cause");
        Method method = ThrowableSupport.addSuppressedMethod;
        if (method != null) {
            method.invoke(th, th2);
        }
    }
}
