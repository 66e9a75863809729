/*
 * Final subclass of ComponentBase2 that passes its SourceStrategy straight to the base
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class SourceWrapper extends ComponentBase2 {

    public SourceWrapper(SourceStrategy strategy) {
        super(strategy);
    }
}
