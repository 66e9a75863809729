/*
 * Bridges the SDK's DeviceLocationTracker interface to the owner's location state. getLocation
 * reads the last location held by the owner, while start and stop push LocationStart or
 * LocationStop commands into the owner's location relay.
 */
package unnamed;

import android.location.Location;

import com.dalmenix.sdk.DeviceLocationTracker;
import com.dalmenix.sdk.domain.LocationTrackingParameters;

public final class LocationTrackerAdapter implements DeviceLocationTracker {
  public final DeviceLocationSetup host;

  @Override
  public final Location getLocation() {
    return this.host.owner.lastLocation.get();
  }

  @Override
  public final void start(LocationTrackingParameters locationTrackingParameters) {
    // message is built but never logged
    new StringBuilder("try get location with locationTrackingParameters = ").append(locationTrackingParameters);
    // Only the update interval and the distance filter are forwarded; the other tracking
    // parameters are dropped here.
    this.host.owner.locationRelay.accept(new LocationStart(locationTrackingParameters.getLocationUpdateIntervalMillis(), locationTrackingParameters.getDistanceFilterMeters()));
  }

  @Override
  public final void stop() {
    this.host.owner.locationRelay.accept(LocationStop.INSTANCE);
  }

  public LocationTrackerAdapter(DeviceLocationSetup deviceLocationSetup) {
    this.host = deviceLocationSetup;
  }
}
