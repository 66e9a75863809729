/*
 * Value object that pairs a non-blank asset id with a lens id. equals and hashCode both use the
 * two fields, and toString prints them in a Processed(...) form.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProcessedAssetLens extends AbstractPlaceholder6 {
    public final NonBlankString assetId;
    public final LensId lensId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessedAssetLens)) {
            return false;
        }
        ProcessedAssetLens lens = (ProcessedAssetLens) other;
        if (!Preconditions3.areEqual(this.assetId, lens.assetId)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.lensId, lens.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an asset value hash of 2 and a lens hash of 5 give 2 * 31 + 5 = 67.
        int result = this.assetId.value.hashCode() * 31;
        return this.lensId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("Processed(assetId=").append(this.assetId).append(", lensId=").append(this.lensId).append(')').toString();
    }

    public ProcessedAssetLens(NonBlankString notEmptyString, LensId lensId2) {
        super(0);
        // Only assetId is null-checked; lensId is stored as given.
        Preconditions3.checkNotNullParameter(notEmptyString, "assetId");
        this.assetId = notEmptyString;
        this.lensId = lensId2;
    }
}
