package com.belrorix.camerakit.internal;

public class InternalLens {
    /** The group (lens collection) the lens belongs to. */
    public String groupId;
}
