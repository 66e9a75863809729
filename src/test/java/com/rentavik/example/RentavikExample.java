package com.rentavik.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.autorap.AppStart;
import com.rentavik.lib.RentavikSdk;
import com.rentavik.lib.ui.AdSize;
import com.rentavik.lib.ui.IRentavikAdListener;
import com.rentavik.lib.exception.InvalidRentavikViewStateException;
import com.rentavik.lib.ui.RentavikView;
import com.rentavik.standin.AdServiceStandIn;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The ad-mediation SDK's example (README, "The ad-mediation SDK's example"): under the host, an
 * activity initialises the SDK, shows a RentavikView for a zone and requests an ad from the ad
 * service (the stand-in of stubs/, on this machine, where the SDK's host settings point); it prints
 * what the IRentavikAdListener hears and the text of the creative shown. It does so for two zones,
 * then once with no zone set, which the SDK refuses.
 */
@Config(sdk = 35, application = Application.class)
public final class RentavikExample {
    private static final String[] ZONES = {"zone-sports", "zone-music", ""};

    public static void main(String[] args) throws Exception {
        AdServiceStandIn.start();
        // the start's runner: open() on the host
        AppStart.run(RentavikExample.class);
    }

    /** The activity of the example: the SDK, a view for the zone it is given, and a listener that prints. */
    public static class ExampleActivity extends Activity implements IRentavikAdListener {
        RentavikView adView;
        boolean heard;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!RentavikSdk.wasInit()) {
                RentavikSdk.init(getApplicationContext());
            }
            adView = new RentavikView(this);
            setContentView(adView);
            adView.setRentavikAdListener(this);
            adView.setPublisherId("example-publisher");
            adView.setZoneId(getIntent().getStringExtra("zone"));
        }

        @Override public void attemptingToLoad(String networkName) { print("attemptingToLoad " + networkName); }
        @Override public void didLoad(String adType, boolean fromPrecache) { print("didLoad " + adType); heard = true; }
        @Override public void failedToLoad(String networkName) { print("failedToLoad " + networkName); heard = true; }
        @Override public void failedToDisplayAds() { print("failedToDisplayAds"); heard = true; }
        @Override public void requestThrottled(int timeToRefresh) { print("requestThrottled " + timeToRefresh); }
        @Override public void didPrecacheAd(String adType) { print("didPrecacheAd " + adType); }
        @Override public void adNetworkWasClicked(String adType) { print("adNetworkWasClicked " + adType); }
        @Override public void finishRequestToServer() { print("finishRequestToServer"); }
        @Override public void startRequestToServer() { print("startRequestToServer"); }
        @Override public void adNetworkPresentFullScreen(String adType) { print("adNetworkPresentFullScreen"); }
        @Override public void adNetworkDismissFullScreen(String adType) { print("adNetworkDismissFullScreen"); }
        @Override public void onShow() { print("onShow"); }
        @Override public void onHide() { print("onHide"); }
        @Override public void onExpand(boolean openFullScreen) { print("onExpand"); }
        @Override public void onCollapse() { print("onCollapse"); }
        @Override public void viewDidChangeSize(AdSize size, AdSize sizeHasChanged) { print("viewDidChangeSize"); }

        private static void print(String event) {
            System.out.println("  listener: " + event);
        }
    }

    /** Requests an ad for each zone and prints what comes of it. */
    public void open() throws InterruptedException {
        // The SDK knows the UI thread by the name a device gives it.
        Thread.currentThread().setName("main");
        for (String zone : ZONES) {
            System.out.println("Zone '" + zone + "':");
            final ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class,
                    new Intent().putExtra("zone", zone)).setup().get();
            // past the SDK's minimum time between requests
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            try {
                activity.adView.sendRequestForAd();
            } catch (InvalidRentavikViewStateException e) {
                System.out.println("  refused: " + e.getMessage());
                continue;
            }
            for (int i = 0; i < 200 && !activity.heard; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
            printTexts(activity.adView);
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  creative: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
