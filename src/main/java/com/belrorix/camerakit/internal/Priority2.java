/*
 * Orders priorities by importance and, at equal importance, ranks user-visible ones above hidden
 * ones. Comparison, equality, hashing and toString all go through the overridable getters, so a
 * subclass that overrides them changes all four together.
 */
package com.belrorix.camerakit.internal;

public abstract class Priority2 implements Comparable {
    public final float importance;
    public final boolean userVisible;

    public Priority2(float importance, boolean userVisible) {
        this.importance = importance;
        this.userVisible = userVisible;
    }

    public Priority2(float importance, boolean userVisible, int flags) {
        this(importance, userVisible);
    }

    public float getImportance() {
        return this.importance;
    }

    /**
     * Traced cases: (0.7, false) vs (0.5, true) gives 1 because importance wins; (0.5, true) vs
     * (0.5, false) gives 1; (0.5, false) vs (0.5, true) falls through to -1; equal importance and
     * visibility gives 0.
     */
    public final int compare(Priority2 other) {
        Checks.checkNotNullParameter(other, "other");
        float own = getImportance();
        float others = other.getImportance();
        if (own == others) {
            if (isUserVisible() && !other.isUserVisible()) {
                return 1;
            }
            if (isUserVisible() || !other.isUserVisible()) {
                return 0;
            }
        } else if (!(getImportance() < other.getImportance())) {
            return getImportance() > other.getImportance() ? 1 : 0;
        }
        return -1;
    }

    public boolean isUserVisible() {
        return this.userVisible;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("Priority(importance=").append(getImportance()).append(", userVisible=").append(isUserVisible()).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Priority2)) {
            return false;
        }
        Priority2 other = (Priority2) obj;
        // Exact float comparison, matching the equality test used by compare.
        if (getImportance() != other.getImportance()) {
            return false;
        }
        return isUserVisible() == other.isUserVisible();
    }

    @Override
    public final int compareTo(Object obj) {
        return compare((Priority2) obj);
    }

    @Override
    public final int hashCode() {
        // floatToIntBits turns the importance into an int for hashing, and the visibility hash is
        // added on top.
        int importanceHash = Float.floatToIntBits(getImportance()) * 31;
        return Boolean.hashCode(isUserVisible()) + importanceHash;
    }
}
