/*
 * Stateless LensEvent subtype exposed as one shared instance.
 */
package unnamed;

public final class FrontCameraMarker extends LensEvent {
   public static final FrontCameraMarker INSTANCE = new FrontCameraMarker();
}
