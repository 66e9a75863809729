/*
 * Answers the SDK's geo-data request callback by publishing the GeoDataRequest singleton on the
 * owning setup's geoDataEvents stream.
 */
package unnamed;

import com.dalmenix.sdk.listener.GeoDataListener;

public final class GeoDataRequestListener implements GeoDataListener {
    public final DeviceLocationSetup setup;

    public GeoDataRequestListener(DeviceLocationSetup deviceLocationSetup) {
        this.setup = deviceLocationSetup;
    }

    @Override
    public final void requestGeoData() {
        this.setup.owner.geoDataEvents.publish(GeoDataRequest.INSTANCE);
    }
}
