/*
 * Holds a parent component that must be assigned before getParentComponent is used; reading it
 * while still null throws IllegalStateException.
 */
package com.belrorix.camerakit.internal;

public abstract class ComponentHolder2 implements Builder3 {
    public Object parentComponent;

    public final Object getParentComponent() {
        Object obj = this.parentComponent;
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException("parentComponent() should be called before");
    }
}
