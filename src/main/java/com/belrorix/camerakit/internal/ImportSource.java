package com.belrorix.camerakit.internal;

public abstract class ImportSource {
    public ImportSource() {
    }

    /** {@code arity} is the constructor argument that compiled subclasses pass; it carries no state. */
    public ImportSource(int arity) {
    }


}
