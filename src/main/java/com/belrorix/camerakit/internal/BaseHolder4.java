/*
 * Empty abstract base; the int constructor ignores its argument and delegates.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseHolder4 {

    public BaseHolder4() {
    }

    public BaseHolder4(int i) {
        this();
    }
}
