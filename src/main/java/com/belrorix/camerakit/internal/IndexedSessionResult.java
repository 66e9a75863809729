/*
 * Immutable value that pairs a carousel result with two change flags and a lens id, and compares
 * all four field by field. equals uses the null-safe Intrinsics2.areEqual for the two object
 * fields, and hashCode uses the same four fields, so equal objects get equal hashes.
 */
package com.belrorix.camerakit.internal;

/**
 * A carousel result with change flags: whether its lenses or features changed since the previous
 * result, and whether its lens did.
 */
public final class IndexedSessionResult {
    public final CarouselResult result;
    public final boolean lensesChanged;
    public final boolean lensChanged;
    public final LensId lensId;

    public IndexedSessionResult(CarouselResult result, boolean lensesChanged, boolean lensChanged, LensId lensId) {
        this.result = result;
        this.lensesChanged = lensesChanged;
        this.lensChanged = lensChanged;
        this.lensId = lensId;
    }

    public final LensId getLensId() {
        return this.lensId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedSessionResult)) {
            return false;
        }
        IndexedSessionResult other = (IndexedSessionResult) o;
        return Intrinsics2.areEqual(this.result, other.result) && this.lensesChanged == other.lensesChanged
                && this.lensChanged == other.lensChanged && Intrinsics2.areEqual(this.lensId, other.lensId);
    }

    @Override
    public int hashCode() {
        // Each step adds one field and multiplies by 31, with a null field counting 0 and a true
        // flag 1. For example, a null result with lensesChanged true, lensChanged false and a null
        // lensId gives 0, then (0+1)*31 = 31, then (31+0)*31 = 961, and 961 + 0 = 961.
        int result = (this.result == null ? 0 : this.result.hashCode()) * 31;
        result = (result + (this.lensesChanged ? 1 : 0)) * 31;
        result = (result + (this.lensChanged ? 1 : 0)) * 31;
        return result + (this.lensId == null ? 0 : this.lensId.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedSessionResult(result=" + this.result + ", lensesChanged=" + this.lensesChanged
                + ", lensChanged=" + this.lensChanged + ", lensId=" + this.lensId + ')';
    }
}
