package com.belrorix.camerakit.internal;

public class InternalLens {
    /** The group (lens collection) the lens belongs to. */
    public String groupId;
    public String id;
    public String checksum;
    public Object payload;
    /** The lens's extensions, keyed by their class. */
    public java.util.Map extensions = java.util.Collections.emptyMap();
    /** The lens's place in its list; -1 when it has none. */
    public int priority = -1;
    /** Whether the lens is pinned (placed ahead of the others). */
    public boolean pinned;

    public final Object getPayload() {
        return this.payload;
    }
}
