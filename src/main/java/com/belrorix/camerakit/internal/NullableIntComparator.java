package com.belrorix.camerakit.internal;

import java.util.Comparator;

  // lenses without a sort index come before the ones with one
  public final class NullableIntComparator implements Comparator {
    @Override
    public int compare(Object l1, Object l2) {
        Integer sortIndex1 = ((LensLinks) l1).sortIndex;
        Integer sortIndex2 = ((LensLinks) l2).sortIndex;
        return (sortIndex1 == sortIndex2)
            ? 0
            : (sortIndex1 == null)
                ? -1
                : (sortIndex2 == null) ? 1 : sortIndex1.compareTo(sortIndex2);
    }
}
