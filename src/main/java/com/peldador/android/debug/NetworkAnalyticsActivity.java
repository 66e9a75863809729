/*
 * Shows a debug screen with four labelled values about the device's network identity: HNI,
 * connection type, latitude/longitude from LocationUtils, and carrier. The views are looked up
 * once in onCreate. Every label is filled again in onResume, so the values are re-read each time
 * the screen returns to the foreground, not only when it is first created.
 */
package com.peldador.android.debug;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.android.logging.EventLogger2;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.utils.LocationUtils;

/**
 * Activity showing basic information related to app network identity
 */
public class NetworkAnalyticsActivity extends Activity
{
    public static final String TAG = NetworkAnalyticsActivity.class.getName();

    /******************************************************
     * android activity life cycle
     ******************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.network_analytics_activity);

        // The labels are cached here so that onResume, which the lifecycle runs after onCreate,
        // can write to them without looking them up again.
        hniLabel = (TextView)findViewById(R.id.hni_label);
        contypeLabel = (TextView)findViewById(R.id.contype_label);
        latLonLabel = (TextView)findViewById(R.id.latlon_label);
        carrierLabel = (TextView)findViewById(R.id.carrier_label);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        hniLabel.setText(Html.fromHtml("<b>HNI: </b>" + NetworkUtils.getHni(this)));
        contypeLabel.setText(Html.fromHtml("<b>Contype: </b>" + NetworkUtils.getConnectionType(this)));

        Location location = LocationUtils.getLocation();
        // When no location is available, the label shows the literal text NULL instead of
        // dereferencing null.
        if (location == null)
        {
            latLonLabel.setText(Html.fromHtml("<b>Lat/Lon: </b>"  + "NULL"));
        }
        else
        {
            // The coordinates are narrowed from double to float for display, which keeps about
            // seven significant digits; for example, 51.5073509 prints as roughly 51.50735.
            float lat = (float)location.getLatitude();
            float lon = (float)location.getLongitude();
            latLonLabel.setText(Html.fromHtml("<b>Lat/Lon: </b>"  + lat + " / " + lon));
        }

        carrierLabel.setText(Html.fromHtml("<b>Carrier: </b>"  + EventLogger2.getCarrier()));
    }

    /******************************************************
     * member variables
     ******************************************************/
    protected TextView hniLabel;
    protected TextView contypeLabel;
    protected TextView latLonLabel;
    protected TextView carrierLabel;
}
