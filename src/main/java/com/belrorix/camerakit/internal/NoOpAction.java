/*
 * Singleton AbstractSessionBase built with 0, adding nothing else.
 */
package com.belrorix.camerakit.internal;

public final class NoOpAction extends AbstractSessionBase {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }
}
