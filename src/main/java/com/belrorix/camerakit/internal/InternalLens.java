package com.belrorix.camerakit.internal;

public class InternalLens {
    /** The group (lens collection) the lens belongs to. */
    public String groupId;
    public String id;
    public String checksum;
    public Object payload;
    /** The lens's extensions, keyed by their class. */
    public java.util.Map extensions = java.util.Collections.emptyMap();

    public final Object getPayload() {
        return this.payload;
    }
}
