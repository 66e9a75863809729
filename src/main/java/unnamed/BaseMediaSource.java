/*
 * Base for a media source that tracks two listener sets: every listener that has prepared the
 * source, and the subset currently enabled. The first prepareSource call fixes the looper and runs
 * prepareSourceInternal, and setSourceInfo stores the timeline and pushes it to every prepared
 * listener. enable and disable call onEnabled and onDisabled only when the enabled set moves from
 * empty to non-empty or back. releaseSource tears everything down through releaseSourceInternal
 * once the last prepared listener leaves.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements ConnectionHandler {

    public final ArrayList<SourceListener> mediaSourceListeners;
    public final HashSet<SourceListener> enabledListeners;
    public final EventDispatcher eventDispatcher;
    public Looper looper;
    public Timeline mediaSource;

    public BaseMediaSource() {
        this.mediaSourceListeners = new ArrayList<>(1);
        this.enabledListeners = new HashSet<>(1);
        // The dispatcher starts with a copy-on-write list, so removeEventListener can remove
        // entries while iterating over it without a concurrent-modification failure.
        this.eventDispatcher = new EventDispatcher(new CopyOnWriteArrayList<>(), 0, null);
    }

    public final void removeEventListener(final EventListener3 eventListener) {
        final EventDispatcher dispatcher = eventDispatcher;
        for (HandlerHolder handlerHolder : dispatcher.listeners) {
            // Matches by identity, so every holder wrapping this exact listener object is removed.
            if (handlerHolder.callbacks == eventListener) {
                dispatcher.listeners.remove(handlerHolder);
            }
        }
    }

    public final EventDispatcher getEventDispatcher(final MediaPeriodId mediaPeriodId) {
        return eventDispatcher.withMediaPeriod(0, mediaPeriodId);
    }

    public final void enable(final SourceListener listener) {
        // Checks that prepareSource has already set the looper before a listener can be enabled.
        LensesUtils.requireNonNullOrThrow(this.looper);
        boolean wasEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.add(listener);
        if (wasEmpty) {
            this.onEnabled();
        }
    }

    // The first caller prepares the source; later callers are handed the current timeline, if any.
    public final void prepareSource(final SourceListener listener, final TransferListener transferListener) {
        Looper currentLooper = Looper.myLooper();
        Looper existingLooper = this.looper;
        // Every caller must be on the thread whose looper first prepared the source.
        LensesUtils.checkArgument(existingLooper == null || existingLooper == currentLooper);
        Timeline timeline = this.mediaSource;
        mediaSourceListeners.add(listener);

        if (this.looper == null) {
            this.looper = currentLooper;
            this.enabledListeners.add(listener);
            this.prepareSourceInternal(transferListener);
        } else if (timeline != null) {
            this.enable(listener);
            listener.onResult(this, timeline);
        }
    }

    public final void setSourceInfo(final Timeline timeline) {
        this.mediaSource = timeline;
        Iterator<SourceListener> iterator = this.mediaSourceListeners.iterator();

        while (iterator.hasNext()) {
            iterator.next().onResult(this, timeline);
        }
    }

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public final void disable(final SourceListener listener) {
        // onDisabled fires only on the change to empty; removing an absent listener, or disabling
        // when the set is already empty, triggers nothing.
        boolean wasNotEmpty = !this.enabledListeners.isEmpty();
        this.enabledListeners.remove(listener);
        if (wasNotEmpty && this.enabledListeners.isEmpty()) {
            this.onDisabled();
        }

    }

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public final void releaseSource(final SourceListener listener) {
        this.mediaSourceListeners.remove(listener);
        // When the last listener leaves, looper and timeline are reset, so a later prepareSource
        // starts again as a first caller.
        if (this.mediaSourceListeners.isEmpty()) {
            this.looper = null;
            this.mediaSource = null;
            this.enabledListeners.clear();
            this.releaseSourceInternal();
        } else {
            this.disable(listener);
        }

    }

    public abstract void releaseSourceInternal();
}
