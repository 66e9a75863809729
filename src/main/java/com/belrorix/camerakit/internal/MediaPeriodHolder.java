package com.belrorix.camerakit.internal;

import android.util.Log;

/**
 * State for one media period, with holders linked through next. Code here treats next == null as
 * the playing holder.
 */
public final class MediaPeriodHolder {
  public MediaPeriodHolder next;
  public boolean prepared;
  public TrackGroups timeline;
  public TrackSelectorResult trackSelectorResult;
  public final Object uid;
  public final PlayableMediaPeriod mediaPeriod;
  public final MediaPeriodSource mediaSource;
  public final boolean[] mayRetainStreamFlags;
  /** {@code sampleStreams[i]} refers to the sample stream for the renderer at index {@code i}. */
  public final TrackSampleStream[] sampleStreams;
  public final Renderer[] renderers;
  public final MemoryAllocator allocator;

  public MediaPeriodDetails info;
  public boolean hasEnabledTracks;

  public long rendererPositionOffsetUs;

  public MediaPeriodHolder(
      Renderer[] renderers,
      long rendererPositionOffsetUs,
      MemoryAllocator allocator,
      MediaBufferAllocator allocator2,
      MediaPeriodSource mediaSource,
      MediaPeriodDetails info,
      TrackSelectorResult emptyTrackSelectorResult) {
    this.renderers = renderers;
    this.rendererPositionOffsetUs = rendererPositionOffsetUs;
    this.allocator = allocator;
    this.mediaSource = mediaSource;
    MediaPeriodKey id = info.a;
    uid = id.a;
    this.info = info;
    this.timeline = TrackGroups.e;
    this.trackSelectorResult = emptyTrackSelectorResult;
    sampleStreams = new TrackSampleStream[renderers.length];
    mayRetainStreamFlags = new boolean[renderers.length];
    // Built last because it needs the id and the start and end positions from info. It is wrapped
    // in ClippedMediaPeriod when an end position is set.
    mediaPeriod = createMediaPeriod(id, mediaSource, allocator2, info.b, info.d);
  }

  /**
   * Applies the given track selector result to this period and resets the sample streams according
   * to its selections.
   *
   * @return The position reported by the media period after the selection.
   */
  public final long applyTrackSelection(
      TrackSelectorResult trackSelectorResult,
      long positionUs,
      boolean forceRecreateStreams,
      boolean[] mayRetainStreamFlags) {
    // A slot may keep its stream only when recreation is not forced and both its selection entries
    // equal the previous result's. A null previous result makes every flag false.
    for (int i = 0; i < trackSelectorResult.a; i++) {
      this.mayRetainStreamFlags[i] =
          !forceRecreateStreams
              && this.trackSelectorResult != null
              && PlatformUtil.a(
                  trackSelectorResult.b[i], this.trackSelectorResult.b[i])
              && PlatformUtil.a(trackSelectorResult.c.b[i],
                  this.trackSelectorResult.c.b[i]);
    }

    TrackSampleStream[] sampleStreams = this.sampleStreams;
    for (int i = 0; i < renderers.length; i++) {
      // Renderers whose b is 6 get no stream from the period. Their slots are cleared here and
      // refilled with EmptySampleStream after selection.
      if (((rx)renderers[i]).b == 6) {
        sampleStreams[i] = null;
      }
    }

    boolean isPlaying = next == null;
    if (isPlaying) {
      for (int i = 0; i < this.trackSelectorResult.a; i++) {
        this.trackSelectorResult.a(i);
        TrackSelection trackSelection = this.trackSelectorResult.c.b[i];
      }
    }

    // The swap sits between the two loops: the first loop reads the outgoing result, the second
    // reads the incoming one.
    this.trackSelectorResult = trackSelectorResult;

    if (isPlaying) {
      for (int i = 0; i < trackSelectorResult.a; i++) {
        boolean trackEnabled = trackSelectorResult.a(i);
        TrackSelection sampleStream = trackSelectorResult.c.b[i];
        if (trackEnabled && sampleStream != null) {
          sampleStream.a();
        }
      }
    }

    TrackSelectionArray trackSelectorResultSelections = trackSelectorResult.c;

    // Passes a clone, so changes made by the period leave trackSelectorResult.c.b untouched.
    long startPositionUs =
        mediaPeriod.a(trackSelectorResultSelections.b.clone(),
            this.mayRetainStreamFlags, this.sampleStreams, mayRetainStreamFlags, positionUs);

    sampleStreams = this.sampleStreams;
    for (int i = 0; i < renderers.length; i++) {
      if (((rx)renderers[i]).b == 6
          && this.trackSelectorResult.a(i)) {
        sampleStreams[i] = new EmptySampleStream();
      }
    }
    // Update whether we have enabled tracks and sanity check the expected streams are non-null.
    this.hasEnabledTracks = false;
    // Only renderers whose b is not 6 make hasEnabledTracks true, so an EmptySampleStream stream alone leaves it
    // false.
    for (int i = 0; i < this.sampleStreams.length; i++) {
      if (this.sampleStreams[i] != null) {
        jg.b(trackSelectorResult.a(i));
        if (((rx)renderers[i]).b != 6) {
          this.hasEnabledTracks = true;
        }
      } else {
        jg.b(trackSelectorResultSelections.b[i] == null);
      }
    }
    return startPositionUs;

  }

  public final void release() {
    boolean isPlaying = next == null;
    if (isPlaying) {
      for (int i = 0; i < trackSelectorResult.a; i++) {
        trackSelectorResult.a(i);
        TrackSelection trackSelection = trackSelectorResult.c.b[i];
      }
    }
    long durationUs = info.d;
    // Release failures are logged rather than thrown, so teardown carries on.
    try {
      // -9223372036854775807L marks an unset end position.
      if (durationUs != -9223372036854775807L && durationUs != Long.MIN_VALUE) {
        // A set end position means the period was wrapped in ClippedMediaPeriod at creation, so the inner period
        // b is the one released.
        mediaSource.a(((ClippedMediaPeriod) mediaPeriod).b);
      } else {
        mediaSource.a(mediaPeriod);
      }
    } catch (RuntimeException e) {
      Log.e("MediaPeriodHolder", "Period release failed.", e);
    }
  }

  /**
   * Long.MIN_VALUE is treated like the unset marker, and neither value wraps the period in ClippedMediaPeriod.
   */
  public static PlayableMediaPeriod createMediaPeriod(
      MediaPeriodKey id,
      MediaPeriodSource mediaSource,
      MediaBufferAllocator allocator,
      long startPositionUs,
      long endPositionUs) {
    PlayableMediaPeriod mediaPeriod = mediaSource.a(id, allocator, startPositionUs);
    if (endPositionUs != -9223372036854775807L && endPositionUs != Long.MIN_VALUE) {
      mediaPeriod = new ClippedMediaPeriod(mediaPeriod, endPositionUs);
    }
    return mediaPeriod;
  }
}
