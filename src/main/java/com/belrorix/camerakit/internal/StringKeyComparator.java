/*
 * Orders AssetsManifestItem objects by assetId.value, placing null keys first and comparing all
 * other keys with String.compareTo.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;

public final class StringKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        String key = ((AssetsManifestItem) o).assetId.value;
        String key1 = ((AssetsManifestItem) o2).assetId.value;
        // Reference check comes first, so the same string or two nulls compare equal without
        // calling compareTo.
        if (key == key1) {
            return 0;
        }
        if (key == null) {
            return -1;
        }
        return key1 == null ? 1 : key.compareTo(key1);
    }
}
