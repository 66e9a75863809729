/*
 * Chooses a lens hint configuration from an optional lens id and an optional hint map.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public abstract class LensHintFactory {

  public static ConfigWithMap create(String lensId, Map hints) {
    // A usable id that is not "unknown_lens_hint" gets a LensHintImpl with that id and the map, or
    // EmptyHeaders.b if the map is null. Otherwise a non-empty map gets EmptyLensId.a, and
    // anything else gets DefaultLocalConfig.instance. For example, "unknown_lens_hint" with a
    // one-entry map takes the middle branch.
    return lensId != null && !StringUtils2.a((CharSequence) lensId)
            && !Intrinsics2.a((Object) lensId, (Object) "unknown_lens_hint")

            ? (ConfigWithMap) (
                    new LensHintImpl(LensValues.fromObject(lensId),
                            (Map) (hints != null ? hints : EmptyHeaders.b)))

                 : hints != null && !hints.isEmpty()

                    ? new LensHintImpl((EmptyLensId) EmptyLensId.a, hints)

                    : DefaultLocalConfig.instance;
  }
}
