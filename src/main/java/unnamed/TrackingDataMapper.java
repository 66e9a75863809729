/*
 * Casts its input to TrackingDataHttpInterface and requests the tracking data resource at a path
 * built from "lens/", the lens id and ".zip", with a new AuthToken2.
 */
package unnamed;

import com.belrorix.lenses.core.TrackingDataHttpInterface;

public final class TrackingDataMapper<T, R> implements ThrowingFunction {
    public final String lensId;

    public TrackingDataMapper(String str) {
        this.lensId = str;
    }

    @Override
    public final Object apply(Object obj) {
        return ((TrackingDataHttpInterface) obj).trackingDataResource(TextUtils2.appendTwo(TextUtils2.newBuilder("lens/"), this.lensId, ".zip"), new AuthToken2());
    }
}
