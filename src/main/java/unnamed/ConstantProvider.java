/*
 * Supplies the shared default TrackingInfo instance through a static accessor.
 */
package unnamed;

public final class ConstantProvider {
    public static TrackingInfo defaultLens() {
        return TrackingInfo.DEFAULT;
    }
}
