/*
 * Function that takes an LSCoreManagerWrapper as its argument and attaches three device trackers
 * to it: a location tracker adapter, a geo-data request listener and a compass tracker. It then
 * returns the unit value.
 */
package unnamed;

import android.content.Context;

import com.dalmenix.sdk.DeviceCompassTracker;
import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.Trackers;

public final class DeviceLocationSetup extends AbstractLambda implements ResultFunction {
   public final LocationTracker owner;
   public final Context context;

   @Override
   public Object apply(Object input) {
      LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) input;
      // Created first because the compass tracker below is built from it.
      LocationTrackerAdapter locationTracker = new LocationTrackerAdapter(this);
      // the messages are built but never emitted
      StringBuilder message = (new StringBuilder()).append("setDeviceLocationTracker: [");
      message.append(locationTracker).append(']');
      wrapper.setDeviceLocationTracker(locationTracker);
      GeoDataRequestListener geoDataListener = new GeoDataRequestListener(this);
      message = (new StringBuilder()).append("setGeoDataListener: [");
      message.append(geoDataListener).append(']');
      wrapper.setGeoDataListener(geoDataListener);
      // The compass tracker receives the same location adapter instance that was already set on
      // the wrapper above.
      DeviceCompassTracker compassTracker = Trackers.deviceCompass(this.context, locationTracker);
      message = (new StringBuilder()).append("setDeviceCompassTracker: [");
      message.append(compassTracker).append(']');
      wrapper.setDeviceCompassTracker(compassTracker);
      // The unit result only marks completion, since every effect happens on the wrapper.
      return UnitValue.INSTANCE;
   }

   /**
    * The adapters above receive this object rather than the owner or context directly.
    */
   public DeviceLocationSetup(LocationTracker owner, Context context) {
      super(1);
      this.owner = owner;
      this.context = context;
   }
}
