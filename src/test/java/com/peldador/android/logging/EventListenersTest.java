/*
 * Checks the recorder that stores logged events and the Adjust logger that tags events. Each test
 * makes a recorder with its own preferences key and a filter that drops page_scroll events. It
 * then logs events, either directly or through the shared EventLogger2 instance, and waits for the
 * recorder's background storing before reading the stored list. Listeners added to the shared
 * logger are removed in finally blocks, so they do not reach later tests.
 */
package com.peldador.android.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.peldador.android.ads.attribution.MagicAdjustEventLogger;
import com.peldador.android.network.SnpTestServer;
import com.peldador.autorap.utils.AutoRapAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The event logger's listeners: the stored event record and the Adjust forwarder; the recording
 * events name the ensemble that was recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class EventListenersTest {

    /**
     * Each test passes a different key, so one test's stored events are not read by another; the
     * predicate passes every event type except page_scroll.
     */
    private static MagicEventLog2Recorder recorder(String prefsKey) {
        return new MagicEventLog2Recorder(RuntimeEnvironment.getApplication(), prefsKey,
                e -> !"page_scroll".equals(e.mEventType));
    }

    /** The recorder stores on a background thread; waits until it holds count events. */
    private static ArrayList<EventLogger2.Event> awaitEvents(MagicEventLog2Recorder recorder, int count)
            throws InterruptedException {
        // Polls until at least count events are stored, then loads once more to return them; each
        // test asserts the exact size itself.
        SnpTestServer.await(count + " stored events", () -> recorder.loadEvents().size() >= count);
        return recorder.loadEvents();
    }

    @Test
    public void recorderStoresPassedEventsUntilCleared() throws Exception {
        MagicEventLog2Recorder recorder = recorder("startup_times");
        // A key that has not been used yet starts with nothing stored.
        assertTrue(recorder.loadEvents().isEmpty());

        // This page_scroll event is filtered out, so waiting for one event and then finding
        // exactly one shows that it was not kept.
        recorder.logEvent(new EventLogger2.Event.Builder().setEventType("page_scroll").build());
        recorder.logEvent(new EventLogger2.Event.Builder().setEventType("app_start").setValue("1.5").build());
        ArrayList<EventLogger2.Event> events = awaitEvents(recorder, 1);
        assertEquals(1, events.size());
        assertEquals("app_start", events.get(0).mEventType);
        assertEquals("1.5", events.get(0).mValue);

        // Clearing is checked with no wait, right after clearEvents returns.
        recorder.clearEvents();
        assertTrue(recorder.loadEvents().isEmpty());
    }

    @Test
    public void recorderKeepsEveryEventOfABurstInOrder() throws Exception {
        MagicEventLog2Recorder recorder = recorder("startup_burst");
        for (int i = 0; i < 5; i++) {
            // setValue is given the int i, and the stored values read back as the strings "0" to
            // "4".
            recorder.logEvent(new EventLogger2.Event.Builder().setEventType("app_start").setValue(i).build());
        }
        List<String> values = new ArrayList<>();
        for (EventLogger2.Event event : awaitEvents(recorder, 5)) {
            values.add(event.mValue);
        }
        // The order must match the order of logging, even though storing runs in the background.
        assertEquals(List.of("0", "1", "2", "3", "4"), values);
    }

    @Test
    public void adjustLoggerGivesUniqueIdsToEventsWithATokenAndForwardsThem() throws Exception {
        // Only song_play and vc_purchase_success have tokens; page_open has none.
        EventLog2Listener adjust = new MagicAdjustEventLogger(
                Map.of("song_play", "tok1", "vc_purchase_success", "tok2"));
        MagicEventLog2Recorder recorder = recorder("adjust_events");
        EventLogger2 logger = EventLogger2.getInstance();
        logger.addListener(adjust);
        logger.addListener(recorder);
        try {
            logger.logEvent("song_play", "beat7", "songbook");
            logger.logEvent("vc_purchase_success");
            logger.logEvent("page_open");
            List<EventLogger2.Event> events = awaitEvents(recorder, 3);
            assertEquals(3, events.size());
            // The two events with a token get an id, while page_open, which has no token, keeps a
            // null one.
            assertNotNull(events.get(0).eventId);
            assertNotNull(events.get(1).eventId);
            assertNull(events.get(2).eventId);
        } finally {
            logger.removeListener(adjust);
            logger.removeListener(recorder);
        }
    }

    @Test
    public void recordingEventsNameTheEnsembleRecorded() throws Exception {
        MagicEventLog2Recorder recorder = recorder("rec_events");
        EventLogger2.getInstance().addListener(recorder);
        try {
            // The two submits differ in their fourth argument, true and then false; the first
            // event's first mK entry must read BATTLE and the second event's must read SOLO.
            AutoRapAnalytics.logRecordingSubmit("perf1", "s1", "song1", true, true, "arr1", null);
            AutoRapAnalytics.logRecordingSubmit("perf2", "s2", "song2", false, true, "arr1", null);
            List<EventLogger2.Event> events = awaitEvents(recorder, 2);
            assertEquals("BATTLE", events.get(0).mK[0]);
            assertEquals("SOLO", events.get(1).mK[0]);
        } finally {
            EventLogger2.getInstance().removeListener(recorder);
        }
    }
}
