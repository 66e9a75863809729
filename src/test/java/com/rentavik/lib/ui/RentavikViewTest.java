/*
 * Runs the SDK's view, rewards page and video cache under Robolectric on a plain Application. One
 * test shows a text creative saved beforehand as the zone's last response. One first checks that a
 * view with no zone throws on sendRequestForAd, then fetches an ad from AdServiceStandIn. One
 * checks that RewardsView.canOpenUrl sees a browser registered in the shadow package manager. One
 * checks that caching a video the service does not serve reports started and then failed.
 * RecordingListener turns the load callbacks into strings that the tests compare against fixed
 * lists.
 */
package com.rentavik.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentavik.lib.RentavikSdk;
import com.rentavik.lib.component.networkcomponent.rentavik.html.rewards.RewardsView;
import com.rentavik.lib.component.networkcomponent.rentavik.video.VideoCache;
import com.rentavik.lib.exception.InvalidRentavikViewStateException;
import com.rentavik.lib.network.beans.CreativeDataType;
import com.rentavik.lib.network.beans.DestinationType;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.TextAdType;
import com.rentavik.lib.persistance.ObjectSaveLoadHandler;
import com.rentavik.standin.AdServiceStandIn;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The SDK's main job: a rentavik view asks for an ad (here answered by the zone's saved server
 * response), shows the text creative and tells the client's listener.
 */
@RunWith(RobolectricTestRunner.class)
// The SDK is a library: its test runs under a plain application, not the app's.
@Config(sdk = 35, application = Application.class)
public class RentavikViewTest {

    /**
     * Shared by the key the saved response is stored under and the zone id set on the view, so the
     * two stay in step.
     */
    private static final String ZONE = "zone-1";

    @Test
    public void savedTextCreativeIsShownAndReported() {
        // The SDK knows the UI thread by the name a device gives it; Robolectric's main thread
        // is named otherwise.
        final String threadName = Thread.currentThread().getName();
        // Renamed for the whole test and restored in finally, so a failed assertion does not leave
        // the runner's thread named "main" for later tests.
        Thread.currentThread().setName("main");
        try {
            showSavedTextCreative();
        } finally {
            Thread.currentThread().setName(threadName);
        }
    }

    /**
     * An ad request goes to the ad service (the stand-in, where the SDK's host settings point) with
     * the zone and publisher in its body, and the creative built from them is shown; a view with no
     * zone is refused before anything is sent.
     */
    @Test
    public void adFromTheServiceIsShown() throws Exception {
        // Started before RentavikSdk.init and before any view sends a request.
        AdServiceStandIn.start();
        final String threadName = Thread.currentThread().getName();
        Thread.currentThread().setName("main");
        try {
            final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            RentavikSdk.init(activity.getApplicationContext());
            // This view is never given a zone id and is never attached to the activity; only the
            // publisher is set.
            final RentavikView unzoned = new RentavikView(activity);
            unzoned.setPublisherId("pub-2");
            try {
                unzoned.sendRequestForAd();
                // assertFalse(..., true) always fails, so this line is reached only if
                // sendRequestForAd returned instead of throwing.
                assertFalse("a request with no zone was sent", true);
            } catch (final InvalidRentavikViewStateException e) {
                // Only the message's prefix is checked, so any text after "Zone not set" may
                // change.
                assertTrue(e.getMessage(), e.getMessage().startsWith("Zone not set"));
            }

            final RentavikView view = new RentavikView(activity);
            activity.setContentView(view);
            final RecordingListener listener = new RecordingListener();
            view.setRentavikAdListener(listener);
            view.setPublisherId("pub-2");
            view.setZoneId("zone-2");
            // As in showSavedTextCreative, the main looper's clock moves 11 seconds ahead before
            // the first request.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            view.sendRequestForAd();
            // Polls up to 200 rounds, each 50 ms of looper time plus 50 ms of real sleep, so about
            // 10 seconds of wall time at most. It stops as soon as two events are recorded. The
            // sleep gives work done off the main looper time to finish, and the idling runs
            // whatever that work posts back.
            for (int i = 0; i < 200 && listener.events.size() < 2; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            // The exact string fails if any extra event such as failedToLoad or requestThrottled
            // arrives, or if the ad is reported as coming from the precache.
            assertEquals("[attemptingToLoad rentavikText, didLoad rentavikText false]", listener.events.toString());
            // The message is the full list of texts found, which shows what was drawn when the
            // expected text is missing.
            assertTrue(findText(view).toString(), findText(view).contains("Ad for zone zone-2 of publisher pub-2"));
        } finally {
            Thread.currentThread().setName(threadName);
        }
    }

    /** A rewards page asks whether a web link can be opened, and a browser is installed. */
    @Test
    public void rewardsPageCanOpenAWebLink() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String url = "https://example.com/offer";
        // The package and class names only have to be non-empty for the shadow to return this
        // entry; no such app exists.
        final ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Only an intent equal to this ACTION_VIEW one on the same parsed URI resolves to the
        // browser entry; other intents resolve to nothing in the shadow package manager.
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        assertTrue(new RewardsView(activity).canOpenUrl(url));
    }

    /** A video that the ad service does not serve is reported failed, and not precached too. */
    @Test
    public void videoThatCannotBeCachedIsReportedFailedOnly() throws Exception {
        AdServiceStandIn.start();
        // Set before VideoCache.getInstance, so the cache is created while external storage reads
        // as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String threadName = Thread.currentThread().getName();
        // Here only init runs under the "main" name; the cache calls below run under the runner's
        // own thread name.
        Thread.currentThread().setName("main");
        try {
            RentavikSdk.init(activity.getApplicationContext());
        } finally {
            Thread.currentThread().setName(threadName);
        }
        // No port is given, and the path names a file that the test's own comment says the service
        // does not serve.
        final String url = "http://localhost/content/missing.mp4";
        // A copy-on-write list is used because the cache's callbacks may be called from a thread
        // other than the test's while the loop below reads the list.
        final List<String> events = new CopyOnWriteArrayList<String>();
        final VideoCache cache = VideoCache.getInstance(activity);
        cache.setCacheListener(new VideoCache.IVideoCacheListener() {
            @Override
            public void downloadStarted(final String videoUrl) {
                events.add("started");
            }

            @Override
            public void downloadFinished(final String videoUrl) {
                events.add("finished");
            }

            @Override
            public void downloadFailed(final String videoUrl) {
                events.add("failed");
            }
        });
        cache.cacheVideo(url);
        // Ends once the cache no longer reports the URL as loading, or after 200 rounds (about 10
        // seconds of wall time); the assertion below then fails if the events are incomplete.
        for (int i = 0; i < 200 && cache.isLoadingNow(url); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Exactly two events: a "finished" or a second "failed" would both change the string.
        assertEquals("[started, failed]", events.toString());
    }

    /**
     * Needs no network: the view reads the response saved here because setUseCachedResponse(true)
     * is set below.
     */
    private void showSavedTextCreative() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A minimal text creative: id 7, the text data type, a mobile text ad, and no destination,
        // so tapping it leads nowhere.
        final ResponseBean.ResponseData creative = new ResponseBean.ResponseData();
        creative.setCrid(7);
        // The bean stores the enums' int values rather than the enums themselves.
        creative.setDataType(CreativeDataType.CreativeDataType_text.getValue());
        creative.setTextAdType(TextAdType.TextAdType_mobile.getValue());
        creative.setDestType(DestinationType.None.getValue());
        creative.setAdText("Play the new beat");
        final ResponseBean response = new ResponseBean();
        response.setData(new ResponseBean.ResponseData[] {creative});
        // Saved under "last_response_for_zone-1" before the view exists, so it is in place when
        // the view asks for an ad.
        new ObjectSaveLoadHandler<ResponseBean>(activity, "last_response_for_" + ZONE).save(response);

        final RentavikView view = new RentavikView(activity);
        activity.setContentView(view);
        final RecordingListener listener = new RecordingListener();
        view.setRentavikAdListener(listener);
        view.setPublisherId("pub-1");
        view.setZoneId(ZONE);
        view.setUseCachedResponse(true);

        // past the minimum time between requests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        view.sendRequestForAd();
        // One more second of looper time lets the work posted by the request run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("[attemptingToLoad rentavikText, didLoad rentavikText false]", listener.events.toString());
        // Beyond the callbacks, the view's own state must read SHOWING once the creative is
        // displayed.
        assertEquals(RentavikViewState.SHOWING, view.getState());
        assertTrue(findText(view).contains("Play the new beat"));
    }

    /**
     * Walks the view tree depth-first in child order and collects the text of every TextView,
     * including subclasses such as Button. Views that are neither a TextView nor a ViewGroup add
     * nothing, and an empty tree gives an empty list.
     */
    private static List<String> findText(final View view) {
        final List<String> texts = new ArrayList<String>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(findText(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /** Keeps the load events the client hears. */
    private static final class RecordingListener implements IRentavikAdListener {
        /**
         * A plain list that the listener appends to; the tests that use it read it on the test
         * thread after idling the looper.
         */
        final List<String> events = new ArrayList<String>();

        @Override
        public void attemptingToLoad(final String networkName) {
            events.add("attemptingToLoad " + networkName);
        }

        @Override
        public void didLoad(final String adType, final boolean fromPrecache) {
            events.add("didLoad " + adType + " " + fromPrecache);
        }

        @Override
        public void failedToLoad(final String networkName) {
            events.add("failedToLoad " + networkName);
        }

        @Override
        public void failedToDisplayAds() {
            events.add("failedToDisplayAds");
        }

        @Override
        public void requestThrottled(final int timeToRefresh) {
            // The refresh time is dropped; only the fact of throttling is recorded.
            events.add("requestThrottled");
        }

        /**
         * Callbacks with empty bodies leave no trace, so the expected strings can hold only the
         * five recorded kinds of event.
         */
        @Override
        public void didPrecacheAd(final String adType) {
        }

        @Override
        public void adNetworkWasClicked(final String adType) {
        }

        @Override
        public void finishRequestToServer() {
        }

        @Override
        public void startRequestToServer() {
        }

        @Override
        public void adNetworkPresentFullScreen(final String adType) {
        }

        @Override
        public void adNetworkDismissFullScreen(final String adType) {
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onHide() {
        }

        @Override
        public void onExpand(final boolean openFullScreen) {
        }

        @Override
        public void onCollapse() {
        }

        @Override
        public void viewDidChangeSize(final AdSize size, final AdSize sizeHasChanged) {
        }
    }
}
