/*
 * Collects one permission set per trigger, and a repeated trigger replaces its earlier set.
 * Building snapshots the map, so later additions don't reach an already built PermissionMap1.
 */
package com.belrorix.camerakit.internal;

import java.util.EnumMap;
import java.util.Set;

/** Collects the permissions of each trigger. */
public final class PermissionMapBuilder {
    private final EnumMap<PermissionTrigger, Set<String>> permissions = new EnumMap<>(PermissionTrigger.class);

    public PermissionMapBuilder a(PermissionTrigger trigger, Set<String> names) {
        permissions.put(trigger, names);
        return this;
    }

    public PermissionMap1 a() {
        return new PermissionMap1(permissions);
    }
}
