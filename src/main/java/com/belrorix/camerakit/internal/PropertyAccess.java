package com.belrorix.camerakit.internal;

import java.util.EnumSet;

/** What a client may do with a configuration property; READ_ONLY and READ_WRITE are the shared sets. */
public enum PropertyAccess {
    READ, WRITE;

    public static final EnumSet<PropertyAccess> READ_ONLY = EnumSet.of(READ);
    public static final EnumSet<PropertyAccess> READ_WRITE = EnumSet.of(READ, WRITE);
}
