/*
 * Keeps the application-side view of a playback session and forwards commands to a PlaybackWorker
 * that runs on its own looper. Commands such as prepare, seekTo, setPlayWhenReady, setRepeatMode
 * and setPlaybackParameters change local state at once, post a numbered message to the worker's
 * handler, and queue listener notifications. updatePlaybackInfo and
 * onPlaybackParametersAcknowledged take in new state and parameter acknowledgements. While the
 * timeline is empty or operations are pending, the index and position getters answer from masking
 * fields instead of playbackInfo. Every notification passes through the pendingActions queue,
 * which the outermost caller drains in order.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.*;

public final class SessionState extends AbstractPlayer implements PlaybackController {
    /**
     * Runnables (listener callbacks and PlaybackInfoUpdate objects) run first in, first out; while
     * it is non-empty a drain loop is already active further up the call stack.
     */
    public final ArrayDeque pendingActions;
    /**
     * Operations sent to the worker; any value above zero makes the getters report the masking
     * fields rather than playbackInfo.
     */
    public int pendingOperations;
    public final MediaRenderer[] renderers;
    public final PlaybackWorker internalPlayer;
    /**
     * With maskingPeriodIndex and maskingWindowPositionMs, this holds the position that the
     * getters report while the timeline is empty or operations are pending; seekTo and
     * resetPlaybackInfo set all three.
     */
    public int maskingWindowIndex;
    public final TrackGroupArray trackGroups;
    public PlaybackSpeed playbackParameters;
    /**
     * Parameter changes sent to the worker and not yet acknowledged; acknowledgements that arrive
     * while it is above zero are not applied.
     */
    public int pendingParameterUpdates;
    public boolean waitingForPlaybackState;
    /**
     * Copy-on-write, so listeners can be added while a notification iterates over it.
     */
    public final CopyOnWriteArrayList listeners;
    /**
     * Posts to the worker's playback looper, not the caller's thread; createMessage hands it to
     * each RendererMessage.
     */
    public final Handler playbackHandler;
    public final MethodResolver trackSelector;
    public int repeatMode;
    public int maskingPeriodIndex;
    public boolean seekRequested;
    /**
     * Scratch period filled in place by each getPeriodByUid or getPeriodPosition call, so every
     * lookup overwrites the previous one.
     */
    public final TimelinePeriod period;
    public final PlayerEventHandler eventHandler;
    public long maskingWindowPositionMs;
    /**
     * Latest state; replaced as a whole, never mutated, so the previous object can be kept for
     * comparison in PlaybackInfoUpdate.
     */
    public PlaybackState playbackInfo;
    public int playbackSuppressionReason;
    public boolean playWhenReady;

    /**
     * Order matters: eventHandler must exist before the worker is built because it is passed in,
     * and playbackHandler needs the worker's playback looper.
     */
    public SessionState(MediaRenderer[] renderers, MethodResolver trackSelector, Marker2 loadControl, BandwidthEstimator bandwidthMeter, TimeSource clock, Looper looper) {
        PlayerLog.logInfo(StringBuilderFactory.newBuilder("Init ").append(Integer.toHexString(System.identityHashCode(this))).append(" [").append("ExoPlayerLib/2.11.3").append("] [").append(SearchUtil.DEVICE_INFO).append("]").toString());
        // At least one renderer is required; an empty array fails here.
        Assertions.checkArgument(renderers.length > 0);
        this.renderers = (MediaRenderer[]) Assertions.checkNotNull(renderers);
        this.trackSelector = (MethodResolver) Assertions.checkNotNull(trackSelector);
        this.playWhenReady = false;
        this.repeatMode = 0;
        this.listeners = new CopyOnWriteArrayList();
        // Arrays hold only nulls, one slot per renderer, giving an initial track selection with
        // nothing selected; they also serve as the selector result that resetPlaybackInfo restores
        // when state is reset.
        ExoStreamElement[] streamElements = new ExoStreamElement[renderers.length];
        ID3Header[] headers = new ID3Header[renderers.length];
        this.trackGroups = new TrackGroupArray(streamElements, headers, null);
        this.period = new TimelinePeriod();
        this.playbackParameters = PlaybackSpeed.DEFAULT;
        ByteRange byteRange = ByteRange.ZERO;
        this.playbackSuppressionReason = 0;
        this.eventHandler = new PlayerEventHandler(this, looper);
        this.playbackInfo = PlaybackState.createInitial(0L, this.trackGroups);
        this.pendingActions = new ArrayDeque();
        this.internalPlayer = new PlaybackWorker(renderers, trackSelector, this.trackGroups, loadControl, bandwidthMeter, this.playWhenReady, this.repeatMode, false, this.eventHandler, clock);
        this.playbackHandler = new Handler(this.internalPlayer.getPlaybackLooper());
    }

    public final int getRendererCount() {
        return this.renderers.length;
    }

    @Override
    public final RendererMessage createMessage(MessageTarget target) {
        PlaybackWorker worker = this.internalPlayer;
        Timeline timeline = this.playbackInfo.timeline;
        // Uses the masked window index when operations are pending, so the message targets where
        // the session is heading rather than where playbackInfo last was.
        int windowIndex = getCurrentWindowIndexInternal();
        Handler handler = this.playbackHandler;
        // Throws ClassCastException if the target is not a MediaRenderer.
        MediaRenderer renderer = (MediaRenderer) target;
        return new RendererMessage(worker, renderer, timeline, windowIndex, handler);
    }

    @Override
    public final long getTotalBufferedDuration() {
        return TimeConversions.usToMs(this.playbackInfo.bufferedPositionUs);
    }

    @Override
    public final void prepareInternal() {
        // Reset info is built before pendingOperations is raised, so resetPlaybackInfo reads the
        // real current index and position from playbackInfo instead of stale masking values.
        PlaybackState newInfo = resetPlaybackInfo(false, false, false, 1);
        this.pendingOperations++;
        HandlerHolder holder = this.internalPlayer.handlerHolder;
        holder.handler.obtainMessage(6, 0, 0).sendToTarget();
        PlaybackState previousInfo = this.playbackInfo;
        // Playing means playbackInfo.repeatMode is 3, playWhenReady is set and there is no
        // suppression reason; only a change in that flag is passed on to the update.
        boolean wasPlaying = previousInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        this.playbackInfo = newInfo;
        boolean isPlaying = newInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(newInfo, previousInfo, this.listeners, this.trackSelector, false, 4, 1, false, this.playWhenReady, wasPlaying != isPlaying);
        boolean alreadyDraining = !this.pendingActions.isEmpty();
        this.pendingActions.addLast(update);
        if (!alreadyDraining) {
            while (!this.pendingActions.isEmpty()) {
                ((Runnable) this.pendingActions.peekFirst()).run();
                this.pendingActions.removeFirst();
            }
        }
    }

    public final void notifyListeners(Callback4 callback4) {
        // Listeners are copied when the notification is queued, so listeners added later do not
        // receive it even if it runs after they join.
        CopyOnWriteArrayList listenerSnapshot = new CopyOnWriteArrayList(this.listeners);
        Runnable runnable = () -> invokeAll(listenerSnapshot, callback4);
        boolean alreadyDraining = !this.pendingActions.isEmpty();
        this.pendingActions.addLast(runnable);
        // Only the outermost call drains the queue, so nested notifications run in order.
        if (!alreadyDraining) {
            while (!this.pendingActions.isEmpty()) {
                ((Runnable) this.pendingActions.peekFirst()).run();
                this.pendingActions.removeFirst();
            }
        }
    }

    @Override
    public final long getCurrentPosition() {
        // Ad branch applies only when the timeline is non-empty, nothing is pending and the
        // current period id is an ad.
        boolean playingAd = !(this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) && this.playbackInfo.periodId.isAd();
        if (playingAd) {
            PlaybackState info = this.playbackInfo;
            info.timeline.getPeriodByUid(info.periodId.periodUid, this.period);
            PlaybackState current = this.playbackInfo;
            // The sentinel -9223372036854775807 (Long.MIN_VALUE + 1) in durationUs switches to the
            // current window's default position.
            if (current.durationUs == -9223372036854775807L) {
                return TimeConversions.usToMs(current.timeline.getWindow(getCurrentWindowIndexInternal(), this.window, 0L).defaultPositionUs);
            }
            // Otherwise the period's offset in its window and durationUs are each converted with
            // usToMs and then added.
            return TimeConversions.usToMs(this.period.positionInWindowUs) + TimeConversions.usToMs(this.playbackInfo.durationUs);
        }
        return getContentPositionInternal();
    }

    @Override
    public final int getCurrentWindowIndex() {
        boolean playingAd = !(this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) && this.playbackInfo.periodId.isAd();
        if (playingAd) {
            return this.playbackInfo.periodId.adGroupIndex;
        }
        return -1;
    }

    @Override
    public final void seekTo(int windowIndex, long positionMs) {
        Timeline timeline = this.playbackInfo.timeline;
        // A negative index always throws; an index past the window count throws only when the
        // timeline is non-empty, so any non-negative index is accepted while no timeline is known.
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new InvalidSeekPositionException();
        }
        boolean playingAd = !(this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) && this.playbackInfo.periodId.isAd();
        // Both flags are raised before the ad check, so even an ignored seek counts as a pending
        // operation.
        this.seekRequested = true;
        this.pendingOperations++;
        if (playingAd) {
            Log.w("ExoPlayerImpl", "seekTo ignored because an ad is playing");
            // An ignored seek still posts the unchanged playbackInfo to eventHandler and returns
            // without messaging the worker or notifying listeners.
            this.eventHandler.obtainMessage(0, 1, -1, this.playbackInfo).sendToTarget();
            return;
        }
        this.maskingWindowIndex = windowIndex;
        if (timeline.isEmpty()) {
            // With no timeline the period cannot be resolved, so period index 0 is used and the
            // sentinel position becomes 0.
            this.maskingWindowPositionMs = positionMs != -9223372036854775807L ? positionMs : 0L;
            this.maskingPeriodIndex = 0;
        } else {
            // The sentinel asks for the window's default position; any other value is converted to
            // microseconds and mapped to the period that contains it.
            long windowPositionUs = positionMs == -9223372036854775807L ? timeline.getWindow(windowIndex, this.window, 0L).defaultPositionUs : TimeConversions.msToUs(positionMs);
            Pair periodPosition = timeline.getPeriodPosition(this.window, this.period, windowIndex, windowPositionUs);
            this.maskingWindowPositionMs = TimeConversions.usToMs(windowPositionUs);
            this.maskingPeriodIndex = timeline.getIndexOfPeriod(periodPosition.first);
        }
        PlaybackWorker worker = this.internalPlayer;
        // The worker receives the position as given, without the default-position substitution
        // used for the masking fields.
        long positionUs = TimeConversions.msToUs(positionMs);
        HandlerHolder holder = worker.handlerHolder;
        TimestampedEntry seekPosition = new TimestampedEntry(timeline, windowIndex, positionUs);
        holder.handler.obtainMessage(3, seekPosition).sendToTarget();
        // Listeners hear of the discontinuity at once, before the worker has performed the seek.
        notifyListeners(listener -> listener.onPositionDiscontinuity(1));
    }

    @Override
    public final int getCurrentPeriodIndex() {
        boolean playingAd = !(this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) && this.playbackInfo.periodId.isAd();
        if (playingAd) {
            return this.playbackInfo.periodId.adIndexInAdGroup;
        }
        return -1;
    }

    @Override
    public final Timeline getCurrentTimeline() {
        return this.playbackInfo.timeline;
    }

    @Override
    public final int getCurrentWindowIndexInternal() {
        // Same masking condition as the other getters; keeping these checks identical keeps index
        // and position consistent with each other.
        if (this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) {
            return this.maskingWindowIndex;
        }
        PlaybackState info = this.playbackInfo;
        // Resolves the current period by uid into the shared period object and reads its window.
        return info.timeline.getPeriodByUid(info.periodId.periodUid, this.period).windowIndex;
    }

    @Override
    public final long getContentPositionInternal() {
        if (this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) {
            return this.maskingWindowPositionMs;
        }
        // For an ad, the raw period position is returned without adding the period's offset in the
        // window.
        if (this.playbackInfo.periodId.isAd()) {
            return TimeConversions.usToMs(this.playbackInfo.positionUs);
        }
        PlaybackState info = this.playbackInfo;
        MediaPeriodId periodId = info.periodId;
        long positionMs = TimeConversions.usToMs(info.positionUs);
        this.playbackInfo.timeline.getPeriodByUid(periodId.periodUid, this.period);
        // Example: period offset 2,000,000 us and position 500,000 us are each converted with
        // usToMs and the two results summed.
        return TimeConversions.usToMs(this.period.positionInWindowUs) + positionMs;
    }

    @Override
    public final long getBufferedPosition() {
        boolean playingAd = !(this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) && this.playbackInfo.periodId.isAd();
        if (playingAd) {
            PlaybackState info = this.playbackInfo;
            MediaPeriodId periodId = info.periodId;
            info.timeline.getPeriodByUid(periodId.periodUid, this.period);
            TimelinePeriod timelinePeriod = this.period;
            int adGroupIndex = periodId.adGroupIndex;
            int adIndexInAdGroup = periodId.adIndexInAdGroup;
            AdGroup adGroup = timelinePeriod.adPlaybackState.adGroups[adGroupIndex];
            // An ad group count of -1 selects the sentinel instead of indexing durationsUs.
            return TimeConversions.usToMs(adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L);
        }
        Timeline timeline = this.playbackInfo.timeline;
        if (timeline.isEmpty()) {
            // An empty timeline returns the sentinel rather than reading a window.
            return -9223372036854775807L;
        }
        return TimeConversions.usToMs(timeline.getWindow(getCurrentWindowIndexInternal(), this.window, 0L).durationUs);
    }

    public final void prepareWithReset(CallHandler mediaSource, boolean resetPosition, boolean resetState) {
        // Resets position and state only as the flags say, always clears the error, and builds the
        // new info before the pending counter rises.
        PlaybackState newInfo = resetPlaybackInfo(resetPosition, resetState, true, 2);
        this.waitingForPlaybackState = true;
        this.pendingOperations++;
        HandlerHolder holder = this.internalPlayer.handlerHolder;
        // The two reset flags travel to the worker as message arguments, 1 for true and 0 for
        // false.
        holder.handler.obtainMessage(0, resetPosition ? 1 : 0, resetState ? 1 : 0, mediaSource).sendToTarget();
        PlaybackState previousInfo = this.playbackInfo;
        boolean wasPlaying = previousInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        this.playbackInfo = newInfo;
        boolean isPlaying = newInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(newInfo, previousInfo, this.listeners, this.trackSelector, false, 4, 1, false, this.playWhenReady, wasPlaying != isPlaying);
        boolean alreadyDraining = !this.pendingActions.isEmpty();
        this.pendingActions.addLast(update);
        if (!alreadyDraining) {
            while (!this.pendingActions.isEmpty()) {
                ((Runnable) this.pendingActions.peekFirst()).run();
                this.pendingActions.removeFirst();
            }
        }
    }

    @Override
    public final void prepare(CallHandler mediaSource) {
        // Same sequence as prepareWithReset with both resets forced on, so the timeline becomes
        // empty and masking falls back to window 0, period 0, position 0.
        PlaybackState newInfo = resetPlaybackInfo(true, true, true, 2);
        this.waitingForPlaybackState = true;
        this.pendingOperations++;
        this.internalPlayer.handlerHolder.handler.obtainMessage(0, 1, 1, mediaSource).sendToTarget();
        PlaybackState previousInfo = this.playbackInfo;
        boolean wasPlaying = previousInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        this.playbackInfo = newInfo;
        boolean isPlaying = newInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(newInfo, previousInfo, this.listeners, this.trackSelector, false, 4, 1, false, this.playWhenReady, wasPlaying != isPlaying);
        boolean alreadyDraining = !this.pendingActions.isEmpty();
        this.pendingActions.addLast(update);
        if (!alreadyDraining) {
            while (!this.pendingActions.isEmpty()) {
                ((Runnable) this.pendingActions.peekFirst()).run();
                this.pendingActions.removeFirst();
            }
        }
    }

    /**
     * Swaps in new state from outside and queues one PlaybackInfoUpdate carrying the caller's
     * discontinuity, timeline-change and seek flags plus whether the playing flag changed.
     */
    public final void updatePlaybackInfo(PlaybackState newInfo, boolean positionChanged, int discontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        PlaybackState previousInfo = this.playbackInfo;
        boolean wasPlaying = previousInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        this.playbackInfo = newInfo;
        boolean isPlaying = newInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        PlaybackInfoUpdate update = new PlaybackInfoUpdate(newInfo, previousInfo, this.listeners, this.trackSelector, positionChanged, discontinuityReason, timelineChangeReason, seekProcessed, this.playWhenReady, wasPlaying != isPlaying);
        boolean alreadyDraining = !this.pendingActions.isEmpty();
        this.pendingActions.addLast(update);
        if (!alreadyDraining) {
            while (!this.pendingActions.isEmpty()) {
                ((Runnable) this.pendingActions.peekFirst()).run();
                this.pendingActions.removeFirst();
            }
        }
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        // Public calls always pass suppression reason 0, so they also clear any existing
        // suppression.
        setPlayWhenReadyInternal(0, playWhenReady);
    }

    public final void addListener(PlayerEventListener listener) {
        // Each listener is wrapped in a new ListenerEntry; duplicates are dropped only insofar as
        // ListenerEntry equality treats two wrappers as equal.
        this.listeners.addIfAbsent(new ListenerEntry(listener));
    }

    public final void onPlaybackParametersAcknowledged(PlaybackSpeed parameters, boolean acknowledged) {
        // Only acknowledged values lower the counter; unacknowledged ones can still be applied
        // when the counter is already zero.
        if (acknowledged) {
            this.pendingParameterUpdates--;
        }
        // Example: two setPlaybackParameters calls raise the counter to 2; the first
        // acknowledgement leaves 1 and is ignored, the second reaches 0 and is applied if it
        // differs from the local value.
        if (this.pendingParameterUpdates == 0 && !this.playbackParameters.equals(parameters)) {
            this.playbackParameters = parameters;
            notifyListeners(listener -> listener.onPlaybackParametersChanged(parameters));
        }
    }

    public final void setPlaybackParameters(PlaybackSpeed parameters) {
        // Setting equal parameters is a no-op: no counter change, message or notification.
        if (!this.playbackParameters.equals(parameters)) {
            this.pendingParameterUpdates++;
            this.playbackParameters = parameters;
            this.internalPlayer.handlerHolder.handler.obtainMessage(4, parameters).sendToTarget();
            notifyListeners(listener -> listener.onPlaybackParametersChanged(parameters));
        }
    }

    public final void setPlayWhenReadyInternal(int suppressionReason, boolean playWhenReady) {
        boolean wasPlaying = this.playbackInfo.repeatMode == 3 && this.playWhenReady && this.playbackSuppressionReason == 0;
        // The worker only cares about the combined flag (playWhenReady with no suppression), so it
        // is messaged only when that flag flips.
        boolean wasPlayingInternally = this.playWhenReady && this.playbackSuppressionReason == 0;
        boolean playingInternally = playWhenReady && suppressionReason == 0;
        if (wasPlayingInternally != playingInternally) {
            this.internalPlayer.handlerHolder.handler.obtainMessage(1, playingInternally ? 1 : 0, 0).sendToTarget();
        }
        boolean playWhenReadyChanged = this.playWhenReady != playWhenReady;
        boolean suppressionReasonChanged = this.playbackSuppressionReason != suppressionReason;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = suppressionReason;
        // State value and computed flags are captured in locals so the queued lambda reports the
        // values of this call even if it runs later.
        int playbackStateValue = this.playbackInfo.repeatMode;
        boolean isPlaying = playbackStateValue == 3 && playWhenReady && suppressionReason == 0;
        boolean isPlayingChanged = wasPlaying != isPlaying;
        // Example: playWhenReady true, reason 0, state 3, then a call with reason 1: the worker
        // gets 0, and listeners get the suppression change and isPlaying false, but no
        // onPlayerStateChanged.
        if (playWhenReadyChanged || suppressionReasonChanged || isPlayingChanged) {
            notifyListeners(listener -> {
                if (playWhenReadyChanged) {
                    listener.onPlayerStateChanged(playbackStateValue, playWhenReady);
                }
                if (suppressionReasonChanged) {
                    listener.onPlaybackSuppressionReasonChanged(suppressionReason);
                }
                if (isPlayingChanged) {
                    listener.onIsPlayingChanged(isPlaying);
                }
            });
        }
    }

    public final void setRepeatMode(int repeatMode) {
        // An unchanged mode sends nothing to the worker and notifies no one.
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            this.internalPlayer.handlerHolder.handler.obtainMessage(12, repeatMode, 0).sendToTarget();
            notifyListeners(listener -> listener.onRepeatModeChanged(repeatMode));
        }
    }

    public static void invokeAll(CopyOnWriteArrayList listenerEntries, Callback4 callback4) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listenerEntries) {
            // Entries with cacheable set are skipped; the rest receive the callback with their
            // key.
            if (!entry.cacheable) {
                callback4.accept(entry.key);
            }
        }
    }

    @Override
    public final void release() {
        StringBuilder sb = StringBuilderFactory.newBuilder("Release ");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" [");
        sb.append("ExoPlayerLib/2.11.3");
        sb.append("] [");
        sb.append(SearchUtil.DEVICE_INFO);
        sb.append("] [");
        String registered;
        // DebugTags.TAG is read under the DebugTags class lock.
        synchronized (DebugTags.class) {
            registered = DebugTags.TAG;
        }
        sb.append(registered);
        sb.append("]");
        Log.i("ExoPlayerImpl", sb.toString());
        PlaybackWorker worker = this.internalPlayer;
        // Waits on the worker's monitor until it sets released; skipped when it is already
        // released or its playback thread is dead.
        synchronized (worker) {
            if (!worker.released && worker.playbackThread.isAlive()) {
                worker.handlerHolder.handler.sendEmptyMessage(7);
                boolean interrupted = false;
                while (!worker.released) {
                    try {
                        worker.wait();
                    } catch (InterruptedException e) {
                        // Interrupts do not end the wait; the flag is restored once release is
                        // done, so the caller still sees it.
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // A null token removes every pending callback and message on eventHandler, so no update
        // arrives after release.
        this.eventHandler.removeCallbacksAndMessages(null);
        // Position and timeline are kept, the error is kept, and the state value becomes 1.
        this.playbackInfo = resetPlaybackInfo(false, false, false, 1);
    }

    /**
     * Must run while playbackInfo still holds the outgoing state: when position is kept, the
     * masking fields are copied from the current getters before the caller replaces playbackInfo.
     */
    public final PlaybackState resetPlaybackInfo(boolean resetPosition, boolean resetState, boolean resetError, int playbackState) {
        if (resetPosition) {
            this.maskingWindowIndex = 0;
            this.maskingPeriodIndex = 0;
            this.maskingWindowPositionMs = 0L;
        } else {
            this.maskingWindowIndex = getCurrentWindowIndexInternal();
            int periodIndex;
            if (this.playbackInfo.timeline.isEmpty() || this.pendingOperations > 0) {
                periodIndex = this.maskingPeriodIndex;
            } else {
                PlaybackState info = this.playbackInfo;
                periodIndex = info.timeline.getIndexOfPeriod(info.periodId.periodUid);
            }
            this.maskingPeriodIndex = periodIndex;
            this.maskingWindowPositionMs = getContentPositionInternal();
        }
        boolean resetMediaPeriod = resetPosition || resetState;
        // Resetting position or state takes the first period position instead of the current one,
        // with position 0 and the sentinel in the content-position slot.
        MediaPeriodId periodId = resetMediaPeriod ? this.playbackInfo.getPeriodPosition(false, this.window, this.period) : this.playbackInfo.periodId;
        long positionUs = !resetMediaPeriod ? this.playbackInfo.positionUs : 0L;
        long contentPositionUs = resetMediaPeriod ? -9223372036854775807L : this.playbackInfo.durationUs;
        PlaybackState info = this.playbackInfo;
        // resetState swaps in an empty timeline, empty track groups and the all-null selection
        // built in the constructor; resetError drops the stored error.
        return new PlaybackState(resetState ? Timeline.EMPTY : info.timeline, periodId, positionUs, contentPositionUs, playbackState, resetError ? null : info.playbackError, false, resetState ? LensItemArray.EMPTY : info.trackGroupArray, resetState ? this.trackGroups : info.trackSelectorResult, periodId, positionUs, 0L, positionUs);
    }
}
