/*
 * Singleton TypeKinds value constructed with the name NEWPORT and 0.
 */
package com.belrorix.camerakit.internal;

public final class NewportMode extends TypeKinds {
    public static final NewportMode INSTANCE = new NewportMode();

    public NewportMode() {
        super("NEWPORT", 0);
    }
}
