/*
 * Abstract holder of primary and secondary sources; the int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SourcePair {

    public SourcePair() {
    }

    public SourcePair(int i) {
        this();
    }

    public abstract ImportSource getPrimary();

    public abstract AbstractMessageBuilder getSecondary();
}
