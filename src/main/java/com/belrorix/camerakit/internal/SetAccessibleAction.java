/*
 * Privileged action that calls setAccessible(true) on the given reflective Field and returns null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction<Object> {

    public final Field field;

    @Override
    public final Object run() {
        this.field.setAccessible(true);
        return null;
    }

    public SetAccessibleAction(Field field) {
        this.field = field;
    }
}
