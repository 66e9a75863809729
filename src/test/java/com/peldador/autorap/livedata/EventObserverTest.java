package com.peldador.autorap.livedata;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * One-time events on the screens' live data: each event's content is handled once, and an event
 * cleared to null (as the challenge overview clears its deleted event once the beat is found) is
 * skipped.
 */
@RunWith(RobolectricTestRunner.class)
// TLS is the JDK\'s, on every machine.
@Config(sdk = 35)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EventObserverTest {

    @Test
    public void eachEventIsHandledOnceAndAClearedOneIsSkipped() {
        final MutableLiveData<Event<String>> events = new MutableLiveData<>();
        final List<String> handled = new ArrayList<>();
        events.observeForever(new EventObserver<String>(content -> {
            handled.add(content);
            return Unit.INSTANCE;
        }));

        final Event<String> deleted = new Event<>("deleted");
        events.setValue(deleted);
        events.setValue(deleted);
        events.setValue(null);
        assertEquals(List.of("deleted"), handled);
    }
}
