/*
 * Abstract base holding a name plus cancelable and hidden flags, all fixed at construction.
 */
package com.belrorix.camerakit.internal;

public abstract class NamedFlags {
    public final boolean cancelable;
    public final boolean hidden;
    public final String name;

    public NamedFlags(String str, boolean z, boolean z2) {
        this.name = str;
        this.cancelable = z;
        this.hidden = z2;
    }
}
