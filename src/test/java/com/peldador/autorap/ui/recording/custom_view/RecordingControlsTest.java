/*
 * Exercises the recording screen's custom views on their own, without the activity or the audio
 * engine. The record button's lens sweep is driven by advancing the looper clock. A lens adapter
 * holder is clicked without ever being bound. A hint bubble's text margin is measured after its
 * pointer is placed, and a sweep view's dirty flag is checked before and after a reset.
 */
package com.peldador.autorap.ui.recording.custom_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peldador.autorap.R;
import com.peldador.autorap.ui.recording.snap.LensItemViewHolder;
import com.peldador.autorap.ui.recording.snap.LensListAdapter;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The recording screen's controls (its screen waits for the native audio engine): with a lens on,
 * the record button's sweep fills the lens ring and then starts recording; a tap on a lens that a
 * list update took out does nothing; a hint bubble keeps its text off its pointer; a reset sweep
 * asks for a redraw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RecordingControlsTest {

    @Test
    public void theLensSweepFillsTheRingThenRecords() {
        final RecordingButton button = new RecordingButton(RuntimeEnvironment.getApplication());
        final AtomicBoolean recording = new AtomicBoolean();
        final AtomicBoolean interrupted = new AtomicBoolean();
        // Only the sweep callbacks record anything: a finished sweep sets recording, and an
        // interrupted one sets the second flag.
        button.setListener(new RecordingButtonListener() {
            @Override public void onPlay() { }
            @Override public void onPause() { }
            @Override public void onSweepAnimationEnded() { recording.set(true); }
            @Override public void onSweepAnimationInterrupted(boolean hasLens) { interrupted.set(true); }
        });
        final CircularProgressBar lensRing = button.findViewById(R.id.progressLensRecordButton);

        // The sweep is set to 300 and marked as having a lens, and the ring shows at once.
        button.startSweep(300, true);

        assertEquals(View.VISIBLE, lensRing.getVisibility());
        // Advancing the clock 400 ms runs past the 300 set for the sweep, so the animation reaches
        // its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // A progress of 100f is a full ring, and the end callback fired with no interruption.
        assertEquals(100f, lensRing.getProgress(), 0f);
        assertTrue(recording.get());
        assertFalse(interrupted.get());
        // The ring is hidden again once the sweep has ended.
        assertEquals(View.GONE, lensRing.getVisibility());
        button.startPlaying(true);
        assertTrue(button.hasLens());
    }

    @Test
    public void aTapOnALensNoLongerInTheListDoesNothing() {
        final LensListAdapter adapter = new LensListAdapter();
        final AtomicBoolean picked = new AtomicBoolean();
        // The listener is a Kotlin function type, so the lambda has to return Unit.INSTANCE.
        adapter.setOnLensClickListener((position, lens) -> { picked.set(true); return Unit.INSTANCE; });
        // a holder that a list update took out: it has no adapter position
        final LensItemViewHolder removed = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

        // The holder was created but never bound, so it has no adapter position and the click
        // should not reach the listener.
        removed.itemView.performClick();

        assertFalse(picked.get());
    }

    @Test
    public void aHintBubbleKeepsItsTextOffItsPointer() {
        final HintBubble bubble = new HintBubble(RuntimeEnvironment.getApplication(), "Tap here");
        // The bubble is given an explicit size before the pointer is placed.
        bubble.setBubbleSize(200, 100);

        bubble.setPointerLocation(PointerLocation.ON_THE_BOTTOM);

        final TextView text = bubble.getContentView().findViewById(R.id.tvBubbleText);
        assertEquals("Tap here", text.getText().toString());
        // With the pointer on the bottom, the text's bottom margin equals the base_8 dimension in
        // pixels, which keeps the text clear of the pointer.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.base_8),
                ((FrameLayout.LayoutParams) text.getLayoutParams()).bottomMargin);
    }

    @Test
    public void aResetSweepIsRedrawn() {
        final SweepView sweep = new SweepView(RuntimeEnvironment.getApplication());
        // Laying out the view and drawing it once clears the dirty flag, so the check that follows
        // starts from a clean view.
        sweep.layout(0, 0, 64, 64);
        sweep.draw(new Canvas(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        assertFalse(sweep.isDirty());

        // Resetting the sweep marks the view for a redraw, which isDirty then reports.
        sweep.resetSweep();

        assertTrue(sweep.isDirty());
    }
}
