package com.rentavik.lib.component.networkcomponent.millennial;

import android.location.Location;

/**
 * Location updates for the Millennial configurator.
 */
class LocationValet {

    /**
     * Hears of a location better than the last one known.
     */
    interface ILocationValetListener {

        void onBetterLocationFound(Location location);
    }
}
