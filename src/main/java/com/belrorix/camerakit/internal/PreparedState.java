/*
 * Holds the shared "Prepared" state, made with the name "Prepared" and value 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PreparedState extends NamedState {
    public static final PreparedState INSTANCE = new PreparedState();

    public PreparedState() {
        super("Prepared", 0);
    }
}
