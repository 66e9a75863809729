/*
 * Stateless singleton command whose INSTANCE passes 0 to the BaseHolder constructor.
 */
package com.belrorix.camerakit.internal;

public final class NoOpCommand extends BaseHolder {
    public static final NoOpCommand INSTANCE = new NoOpCommand();

    public NoOpCommand() {
        super(0);
    }
}
