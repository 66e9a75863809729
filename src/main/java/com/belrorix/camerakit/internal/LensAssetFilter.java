/*
 * Stateless function, shared through INSTANCE, that maps an InternalLens to a MultiPayload holding
 * the lens assets it keeps. Each manifest item is checked in turn, and the kept items are wrapped
 * in AssetItem in their original order. A lens with no assets gives a payload with an empty list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LensAssetFilter extends Lambda implements Function1 {
  public static final LensAssetFilter INSTANCE = new LensAssetFilter();

  @Override
  public final Object invoke(Object obj) {
    AssetItem assetItem;
    InternalLens lens = (InternalLens) obj;
    Intrinsics.c(lens, "lens");
    Iterable<AssetsManifestItem> iterable = lens.assets;
    ArrayList arrayList = new ArrayList();
    for (AssetsManifestItem assetsManifestItem : iterable) {
      int i10 = assetsManifestItem.requestTiming;
      // Only a requestTiming of 1 or 3 passes. For example, an ASSET item with timing 2 is
      // dropped, while a URL item with timing 3 is kept.
      if (!(i10 == 1 || i10 == 3)) {
        assetItem = null;
      } else {
        AssetSourceType assetSourceType = assetsManifestItem.type;
        // Any other source type yields null even when the timing matches, and null results are
        // skipped below.
        if (assetSourceType == AssetSourceType.ASSET || assetSourceType == AssetSourceType.URL || assetSourceType == AssetSourceType.DEVICE_DEPENDENT_ASSET) {
          assetItem = new AssetItem(assetsManifestItem);
        } else {
          assetItem = null;
        }
      }
      if (assetItem != null) {
        arrayList.add(assetItem);
      }
    }
    return new MultiPayload(arrayList);
  }

  public LensAssetFilter() {
    super(1);
  }
}
