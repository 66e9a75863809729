package com.belrorix.camerakit.internal;

public abstract class LocationCommand {
    public LocationCommand() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public LocationCommand(int arity) {
    }


}
