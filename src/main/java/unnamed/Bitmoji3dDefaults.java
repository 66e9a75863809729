/*
 * Shared placeholder Bitmoji3dData values with an empty id and an empty list, one marked in
 * progress and one unavailable.
 */
package unnamed;

import com.dalmenix.sdk.domain.Bitmoji3dData;

public abstract class Bitmoji3dDefaults {
    public static final Bitmoji3dData inProgress = new Bitmoji3dData("", Bitmoji3dData.Availability.IN_PROGRESS, CollectionUtils.empty());
    public static final Bitmoji3dData unavailable = new Bitmoji3dData("", Bitmoji3dData.Availability.UNAVAILABLE, CollectionUtils.empty());
}
