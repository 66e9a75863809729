/*
 * Abstract source of a lens; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLensSource3 {
    public AbstractLensSource3() {
    }

    public AbstractLensSource3(int i) {
        this();
    }

    public abstract NonBlankString getLens();
}
