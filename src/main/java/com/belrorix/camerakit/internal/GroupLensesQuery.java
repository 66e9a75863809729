/*
 * Lens query criterion that names one group id, with value equality on that id.
 */
package com.belrorix.camerakit.internal;

/** Asks for the lenses of one group. */
public final class GroupLensesQuery implements LensQueryCriteria {
    public final Object groupId;

    public GroupLensesQuery(Object groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GroupLensesQuery && Intrinsics2.areEqual(groupId, ((GroupLensesQuery) other).groupId));
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null groupId hashes as 0, and equal ids give equal hashes.
        return groupId == null ? 0 : groupId.hashCode();
    }

    @Override
    public String toString() {
        return "Group(groupId=" + groupId + ')';
    }
}
