/*
 * Singleton named source whose constructor passes the name CHEERIOS and 0 to its base.
 */
package com.belrorix.camerakit.internal;

public final class CheeriosType extends AbstractNamedSource {
    public static final CheeriosType INSTANCE = new CheeriosType();

    public CheeriosType() {
        super("CHEERIOS", 0);
    }
}
