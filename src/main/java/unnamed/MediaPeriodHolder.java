/*
 * Wraps one media period created through the loader, clipping it when its info gives a usable end
 * position. It tracks the period's sample streams, one slot per renderer, and the current track
 * selection. selectTracks keeps streamResetFlags, streamsHolder and hasEnabledTracks in step. The
 * prepared and hasEnabledTracks flags then decide what the buffering queries report. The next link
 * chains holders, and only the last holder in a chain runs the buffer steps.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MediaPeriodHolder {

  public final MediaPeriod mediaPeriod;
  public final ConnectionHandler loader;
  public final Object uid;
  public final BaseRenderer[] renderers;
  /**
   * Indexed by renderer; selectTracks fills it, and entry i is true when the stream for selection
   * i can be kept.
   */
  public final boolean[] streamResetFlags;
  /**
   * One slot per renderer. mediaPeriod.selectTracks fills it, and slots of track type 6 get a
   * NoDataSampleStream if enabled.
   */
  public final SampleStream[] streamsHolder;
  public final TrackSelector2 trackGroups;
  public MediaPeriodHolder next;
  public SpanSet trackSelectorResult;
  public SelectionResult trackSelection;
  public long startPositionUs;
  public MediaPeriodInfo info;
  public boolean prepared;
  public boolean hasEnabledTracks;

  public MediaPeriodHolder(BaseRenderer[] renderers, long startPositionUs, TrackSelector2 trackGroups, Allocator allocator, ConnectionHandler loader, MediaPeriodInfo info, SelectionResult trackSelection) {
    this.renderers = renderers;
    this.startPositionUs = startPositionUs;
    this.trackGroups = trackGroups;
    this.loader = loader;
    MediaPeriodId periodId = info.id;
    this.uid = periodId.periodUid;
    this.info = info;
    this.trackSelectorResult = SpanSet.EMPTY;
    this.trackSelection = trackSelection;
    this.streamsHolder = new SampleStream[renderers.length];
    this.streamResetFlags = new boolean[renderers.length];
    // The loader creates the unclipped period. release later unwraps the clip so that this same
    // child object goes back to the loader.
    MediaPeriod period = loader.createPeriod(periodId, allocator, info.startPositionUs);
    long endPositionUs = info.endPositionUs;
    // Clipping happens only when the end position is neither this sentinel nor Long.MIN_VALUE.
    // release applies the same test to know whether to unwrap.
    if (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE) {
      period = new ClippingMediaPeriod(period, endPositionUs);
    }
    this.mediaPeriod = period;
  }

  /**
   * trackSelection.length must not exceed renderers.length, because the first loop writes
   * streamResetFlags by selection index.
   */
  public final long selectTracks(SelectionResult trackSelection, long positionUs, boolean forceReset, boolean[] resetFlags) {
    int i = 0;
    while (true) {
      int length = trackSelection.length;
      boolean retain = true;
      if (i >= length) {
        break;
      }
      boolean[] flags = this.streamResetFlags;
      // A stream is retained only when no reset is forced and selection i is equivalent to the
      // previous one. For example, forceReset=true marks every entry false.
      if (forceReset || !trackSelection.isEquivalent(this.trackSelection, i)) {
        retain = false;
      }
      flags[i] = retain;
      i++;
    }

    SampleStream[] sampleStreamArr = this.streamsHolder;
    for (i = 0; i < this.renderers.length; i++) {
      // Renderers of track type 6 have their streams cleared before the period selects tracks, so
      // the period never receives them.
      if (this.renderers[i].trackType == 6) {
        sampleStreamArr[i] = null;
      }
    }

    discardBuffer();
    this.trackSelection = trackSelection;
    reevaluateBuffer();
    SelectionArray trackSelectorResult = trackSelection.selections;
    long selectTracks = this.mediaPeriod.selectTracks(trackSelectorResult.getAll(), this.streamResetFlags, this.streamsHolder, resetFlags, positionUs);
    sampleStreamArr = this.streamsHolder;
    for (i = 0; i < this.renderers.length; i++) {
      if (this.renderers[i].trackType == 6 && this.trackSelection.isRendererEnabled(i)) {
        sampleStreamArr[i] = new NoDataSampleStream();
      }
    }

    this.hasEnabledTracks = false;
    i = 0;

    while (true) {
      sampleStreamArr = this.streamsHolder;
      if (i >= sampleStreamArr.length) {
        return selectTracks;
      }

      if (sampleStreamArr[i] != null) {

        LensesUtils.checkState(trackSelection.isRendererEnabled(i));
        if (this.renderers[i].trackType != 6) {
          this.hasEnabledTracks = true;
        }
      } else {
        boolean condition = trackSelectorResult.items[i] == null;

        LensesUtils.checkState(condition);
      }

      ++i;
    }

  }

  public final void release() {
    discardBuffer();
    long endPositionUs = info.endPositionUs;
    ConnectionHandler handler = this.loader;
    MediaPeriod period = this.mediaPeriod;

    // Runtime failures during release are logged and swallowed, so callers continue.
    try {
      if (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE) {
        handler.releasePeriod(((ClippingMediaPeriod) period).child);
      } else {
        handler.releasePeriod(period);
      }
    } catch (RuntimeException e) {
      Log.error("MediaPeriodHolder", Log.throwableMessage("Period release failed.", e));
    }

  }

  public final SelectionResult selectTrackResult() throws PlaybackException {
    // Selects tracks against the current trackSelectorResult, which starts as SpanSet.EMPTY.
    SelectionResult selectTracksResult = trackGroups.selectTracks(this.renderers, this.trackSelectorResult);
    selectTracksResult.selections.getAll();
    return selectTracksResult;
  }

  public final boolean isFullyBuffered() {
    if (prepared) {
      // A prepared period with no enabled tracks has nothing to load, so it counts as fully
      // buffered.
      if (!hasEnabledTracks) {
        return true;
      }
      return mediaPeriod.getNextLoadPositionUs() == Long.MIN_VALUE;
    } else {
      return false;
    }
  }

  public final long getBufferedPositionUs() {
    // Before preparation the start position is reported. For example, a start of 5000 returns 5000
    // even if the duration is 60000.
    if (!prepared) {
      return info.startPositionUs;
    }
    long bufferedPositionUs = Long.MIN_VALUE;
    if (hasEnabledTracks) {
      bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    }
    // Long.MIN_VALUE means the period is buffered to its end, so the full durationUs is reported.
    if (bufferedPositionUs == Long.MIN_VALUE) {
      return info.durationUs;
    }
    return bufferedPositionUs;
  }

  public final long getTotalBufferedDurationUs() {
    // This reports zero until the period is prepared.
    if (!prepared) {
      return 0L;
    }
    return mediaPeriod.getBufferedPositionUs();
  }

  public final void reevaluateBuffer() {
    // Only the last holder in the chain, the one with no next, goes on to the loop.
    if (!isLast()) {
      return;
    }
    for (int i = 0; i < trackSelection.length; i++) {
      trackSelection.isRendererEnabled(i);
    }
  }

  public final void discardBuffer() {
    if (!isLast()) {
      return;
    }
    for (int i = 0; i < trackSelection.length; i++) {
      trackSelection.isRendererEnabled(i);
    }
  }

  public final boolean isLast() {
    return next == null;
  }
}
