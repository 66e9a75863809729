/*
 * Stateless abstract base; the int constructor ignores its argument and chains to the no-arg one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractHolder3 {

    public AbstractHolder3() {}

    public AbstractHolder3(int i) {
        this();
    }
}
