/*
 * Maps each PermissionTrigger to its permission names in a read-only copy. The outer map is
 * copied, so later changes to the passed map don't show here, but the sets inside are shared.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/** The Android permissions that each trigger asks for. */
public final class PermissionMap1 {
    public final Map<PermissionTrigger, Set<String>> permissions;

    public PermissionMap1(Map<PermissionTrigger, Set<String>> permissions) {
        this.permissions = Collections.unmodifiableMap(new EnumMap<>(permissions));
    }
}
