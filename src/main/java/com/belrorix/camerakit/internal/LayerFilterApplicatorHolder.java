/*
 * Value pair of a key and a LensSelectionRepository, with field-wise equals, a matching hashCode
 * and a readable toString. The constructor takes the applicator first and the key second, the
 * reverse of the field order.
 */
package com.belrorix.camerakit.internal;

public final class LayerFilterApplicatorHolder {
    public final Object key;
    public final LensSelectionRepository filterApplicator;

    public LayerFilterApplicatorHolder(LensSelectionRepository filterApplicator, Object key) {
        this.key = key;
        this.filterApplicator = filterApplicator;
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("LayerFilterApplicatorHolder(key=").append(this.key)
                .append(", filterApplicator=").append(this.filterApplicator).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerFilterApplicatorHolder)) {
            return false;
        }
        LayerFilterApplicatorHolder layerFilterApplicatorHolder = (LayerFilterApplicatorHolder) obj;
        // Key is compared first; both fields must match for equality.
        if (!Intrinsics.areEqual(this.key, layerFilterApplicatorHolder.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterApplicator, layerFilterApplicatorHolder.filterApplicator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key is hashed directly, so it must be non-null here, while a null filterApplicator
        // contributes 0; a key hash of 2 and applicator hash of 5 give 2 * 31 + 5 = 67.
        int keyHash = this.key.hashCode() * 31;
        LensSelectionRepository lensSelectionRepository = this.filterApplicator;
        return keyHash + (lensSelectionRepository == null ? 0 : lensSelectionRepository.hashCode());
    }
}
