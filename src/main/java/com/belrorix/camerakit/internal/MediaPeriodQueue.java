package com.belrorix.camerakit.internal;

import android.util.Pair;
import unnamed.*;

/**
 * Holds a list of {@link MediaPeriodHolder}s corresponding to periods in the timeline and provides
 * methods to update them.
 */
public final class MediaPeriodQueue {

  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int INDEX_UNSET = -1;
  private static final int LENGTH_UNSET = -1;

  public long nextWindowSequenceNumber;
  public int repeatMode;
  public boolean shuffleModeEnabled;
  public MediaPeriodHolder playing;
  public MediaPeriodHolder reading;
  public MediaPeriodHolder loading;
  public int length;
  public Object oldFrontPeriodUid;
  public long oldFrontPeriodWindowSequenceNumber;

  public final PlaybackTimelinePeriod period;
  public final TimelineWindow window;
  public Timeline timeline;

  /**
   * Creates a new media period queue.
   */
  public MediaPeriodQueue() {
    period = new PlaybackTimelinePeriod();
    window = new TimelineWindow();
    timeline = Timeline.EMPTY;
  }

  /**
   * Returns the info for the media period following {@code mediaPeriodHolder}, or null if it is not
   * yet possible to get it.
   *
   * @param mediaPeriodHolder The media period holder whose following period is requested.
   * @param rendererPositionUs The current renderer position in microseconds.
   * @return The following media period's info, or null.
   */
  public final MediaPeriodDetails getNextMediaPeriodInfo(MediaPeriodHolder mediaPeriodHolder,
      long rendererPositionUs) {
    MediaPeriodDetails mediaPeriodInfo = mediaPeriodHolder.info;
    long bufferedDurationUs = mediaPeriodHolder.rendererPositionOffsetUs + mediaPeriodInfo.e - rendererPositionUs;
    if (mediaPeriodInfo.f) {
      // The current period is the last one of its timeline period: move to the next timeline period.
      int currentPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodInfo.a.a);
      int nextPeriodIndex =
          timeline.getNextWindowIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
      if (nextPeriodIndex == INDEX_UNSET) {
        return null;
      }
      int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, period, true).c;
      Object nextPeriodUid = period.b;
      long windowSequenceNumber = mediaPeriodInfo.a.d;
      long startPositionUs;
      long contentPositionUs;
      if (timeline.getWindow(nextWindowIndex, window, 0L).j == nextPeriodIndex) {
        // The next period starts a new window: start from the window's default position.
        Pair defaultPosition = timeline.getPeriodPosition(window, period, nextWindowIndex, TIME_UNSET,
            Math.max(0L, bufferedDurationUs));
        if (defaultPosition == null) {
          return null;
        }
        nextPeriodUid = defaultPosition.first;
        startPositionUs = (Long) defaultPosition.second;
        // Use an existing matching next period holder if available.
        MediaPeriodHolder nextMediaPeriodHolder = mediaPeriodHolder.next;
        if (nextMediaPeriodHolder != null && nextMediaPeriodHolder.uid.equals(nextPeriodUid)) {
          windowSequenceNumber = nextMediaPeriodHolder.info.a.d;
        } else {
          windowSequenceNumber = nextWindowSequenceNumber++;
        }
        contentPositionUs = TIME_UNSET;
      } else {
        startPositionUs = 0L;
        contentPositionUs = 0L;
      }
      timeline.getPeriodByUid(nextPeriodUid, period);
      int adGroupIndex = period.getAdGroupIndexForPositionUs(startPositionUs);
      MediaPeriodKey periodId;
      if (adGroupIndex != INDEX_UNSET) {
        be adGroup = period.adPlaybackState.adGroups[adGroupIndex];
        // First ad that is unavailable (0) or available (1).
        int adIndexInAdGroup = 0;
        while (adIndexInAdGroup < adGroup.c.length
            && adGroup.c[adIndexInAdGroup] != 0 && adGroup.c[adIndexInAdGroup] != 1) {
          adIndexInAdGroup++;
        }
        periodId = new MediaPeriodKey(nextPeriodUid, adGroupIndex, adIndexInAdGroup,
            windowSequenceNumber, INDEX_UNSET);
      } else {
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
        periodId = new MediaPeriodKey(nextAdGroupIndex, windowSequenceNumber, nextPeriodUid);
      }
      timeline.getPeriodByUid(periodId.a, period);
      if (periodId.a()) {
        be adGroup = period.adPlaybackState.adGroups[periodId.b];
        if (adGroup.b != LENGTH_UNSET && adGroup.c[periodId.c] != 0) {
          return getMediaPeriodInfoForAd(periodId.a, periodId.b, periodId.c, contentPositionUs,
              periodId.d);
        }
        return null;
      }
      return getMediaPeriodInfoForContent(periodId.a, startPositionUs, periodId.d);
    }

    MediaPeriodKey id = mediaPeriodInfo.a;
    timeline.getPeriodByUid(id.a, period);
    long startPositionUs;
    Object periodUid;
    long windowSequenceNumber;
    if (id.a()) {
      // Play the next ad of the current ad group if it's available.
      int adGroupIndex = id.b;
      be adGroup = period.adPlaybackState.adGroups[adGroupIndex];
      int adCount = adGroup.b;
      if (adCount == LENGTH_UNSET) {
        return null;
      }
      int nextAdIndexToPlay = id.c + 1;
      while (nextAdIndexToPlay < adGroup.c.length
          && adGroup.c[nextAdIndexToPlay] != 0 && adGroup.c[nextAdIndexToPlay] != 1) {
        nextAdIndexToPlay++;
      }
      if (nextAdIndexToPlay < adCount) {
        be currentAdGroup = period.adPlaybackState.adGroups[adGroupIndex];
        return currentAdGroup.b != LENGTH_UNSET && currentAdGroup.c[nextAdIndexToPlay] != 0
            ? getMediaPeriodInfoForAd(id.a, adGroupIndex, nextAdIndexToPlay, mediaPeriodInfo.c,
                id.d)
            : null;
      }
      // Play content from after the ad group.
      startPositionUs = mediaPeriodInfo.c;
      if (startPositionUs == TIME_UNSET) {
        Pair defaultPosition = timeline.getPeriodPosition(window, period, period.c, TIME_UNSET,
            Math.max(0L, bufferedDurationUs));
        if (defaultPosition == null) {
          return null;
        }
        startPositionUs = (Long) defaultPosition.second;
      }
      periodUid = id.a;
      windowSequenceNumber = id.d;
    } else {
      // Check if the current content period has an ad group to be played at its end.
      int adGroupIndex = period.getAdGroupIndexForPositionUs(mediaPeriodInfo.d);
      if (adGroupIndex != INDEX_UNSET) {
        be adGroup = period.adPlaybackState.adGroups[adGroupIndex];
        int adIndexInAdGroup = 0;
        while (adIndexInAdGroup < adGroup.c.length
            && adGroup.c[adIndexInAdGroup] != 0 && adGroup.c[adIndexInAdGroup] != 1) {
          adIndexInAdGroup++;
        }
        be currentAdGroup = period.adPlaybackState.adGroups[adGroupIndex];
        return currentAdGroup.b != LENGTH_UNSET && currentAdGroup.c[adIndexInAdGroup] != 0
            ? getMediaPeriodInfoForAd(id.a, adGroupIndex, adIndexInAdGroup, mediaPeriodInfo.e,
                id.d)
            : null;
      }
      periodUid = id.a;
      startPositionUs = mediaPeriodInfo.e;
      windowSequenceNumber = id.d;
    }
    return getMediaPeriodInfoForContent(periodUid, startPositionUs, windowSequenceNumber);
  }

  /** Returns the media period info for the specified ad. */
  public final MediaPeriodDetails getMediaPeriodInfoForAd(Object periodUid, int adGroupIndex,
      int adIndexInAdGroup, long contentPositionUs, long windowSequenceNumber) {
    MediaPeriodKey id = new MediaPeriodKey(periodUid, adGroupIndex, adIndexInAdGroup,
        windowSequenceNumber, INDEX_UNSET);
    be adGroup = timeline.getPeriodByUid(periodUid, period).adPlaybackState.adGroups[adGroupIndex];
    long durationUs = adGroup.b != LENGTH_UNSET ? adGroup.d[adIndexInAdGroup] : TIME_UNSET;
    be currentAdGroup = period.adPlaybackState.adGroups[adGroupIndex];
    int firstAdIndexToPlay = 0;
    while (firstAdIndexToPlay < currentAdGroup.c.length
        && currentAdGroup.c[firstAdIndexToPlay] != 0
        && currentAdGroup.c[firstAdIndexToPlay] != 1) {
      firstAdIndexToPlay++;
    }
    if (adIndexInAdGroup == firstAdIndexToPlay) {
      // Null check on the ad playback state.
      period.adPlaybackState.getClass();
    }
    return new MediaPeriodDetails(id, 0L, contentPositionUs, TIME_UNSET, durationUs, false, false);
  }

  /** Returns the media period info for content starting at the given position. */
  public final MediaPeriodDetails getMediaPeriodInfoForContent(Object periodUid,
      long startPositionUs, long windowSequenceNumber) {
    int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(startPositionUs);
    MediaPeriodKey id = new MediaPeriodKey(nextAdGroupIndex, windowSequenceNumber, periodUid);
    boolean isLastInPeriod = !id.a() && nextAdGroupIndex == INDEX_UNSET;
    boolean isLastInTimeline = isLastInTimeline(id, isLastInPeriod);
    long endPositionUs =
        nextAdGroupIndex != INDEX_UNSET ? period.adPlaybackState.adGroupTimesUs[nextAdGroupIndex] : TIME_UNSET;
    long durationUs =
        endPositionUs != TIME_UNSET && endPositionUs != Long.MIN_VALUE
            ? endPositionUs
            : period.d;
    return new MediaPeriodDetails(id, startPositionUs, TIME_UNSET, endPositionUs, durationUs,
        isLastInPeriod, isLastInTimeline);
  }

  /**
   * Returns the media period info for {@code info} updated to the current timeline.
   *
   * @param info The media period info to update.
   * @return The updated media period info.
   */
  public final MediaPeriodDetails getUpdatedMediaPeriodInfo(MediaPeriodDetails info) {
    MediaPeriodKey id = info.a;
    boolean isLastInPeriod = !id.a() && id.e == INDEX_UNSET;
    boolean isLastInTimeline = isLastInTimeline(id, isLastInPeriod);
    timeline.getPeriodByUid(info.a.a, period);
    long durationUs;
    if (id.a()) {
      int adGroupIndex = id.b;
      int adIndexInAdGroup = id.c;
      be adGroup = period.adPlaybackState.adGroups[adGroupIndex];
      durationUs =
          adGroup.b != LENGTH_UNSET
              ? adGroup.d[adIndexInAdGroup]
              : TIME_UNSET;
    } else {
      long endPositionUs = info.d;
      durationUs =
          endPositionUs != TIME_UNSET && endPositionUs != Long.MIN_VALUE
              ? endPositionUs
              : period.d;
    }
    return new MediaPeriodDetails(id, info.b, info.c, info.d, durationUs,
        isLastInPeriod, isLastInTimeline);
  }

  /** Returns whether the period with the given id is the last one of the timeline. */
  public final boolean isLastInTimeline(MediaPeriodKey id, boolean isLastInPeriod) {
    int periodIndex = timeline.getIndexOfPeriod(id.a);
    int windowIndex = timeline.getPeriod(periodIndex, period, false).c;
    return !timeline.getWindow(windowIndex, window, 0L).isDynamic
        && timeline.getNextWindowIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled) == INDEX_UNSET
        && isLastInPeriod;
  }

  /**
   * Removes all period holders after the given period holder. This process may also remove the
   * currently read period holder. If that is the case, the reading period holder is set to be the
   * same as the playing period holder at the front of the queue.
   *
   * @param mediaPeriodHolder The holder which will be the new end of the queue.
   * @return Whether the reading period has been removed.
   */
  public final boolean removeAfter(MediaPeriodHolder mediaPeriodHolder) {
    int rendererIndex = 0;
    Assertions.b(mediaPeriodHolder != null);
    loading = mediaPeriodHolder;
    boolean removedReading = false;
    while (true) {
      mediaPeriodHolder = mediaPeriodHolder.next;
      if (mediaPeriodHolder == null) {
        break;
      }
      if (mediaPeriodHolder == reading) {
        reading = playing;
        removedReading = true;
      }
      mediaPeriodHolder.release();
      length--;
    }
    MediaPeriodHolder newLoading = loading;
    if (newLoading.next != null) {
      newLoading.next = null;
      // Release the track selections of the enabled renderers.
      while (true) {
        TrackSelectorResult selections = newLoading.trackSelectorResult;
        if (rendererIndex >= selections.a) {
          return removedReading;
        }
        boolean rendererEnabled = selections.a(rendererIndex);
        TrackSelection selectedTrack = newLoading.trackSelectorResult.c.b[rendererIndex];
        if (rendererEnabled && selectedTrack != null) {
          selectedTrack.a();
        }
        rendererIndex++;
      }
    }
    return removedReading;
  }

  /**
   * Resolves the specified timeline period and position to a media period id that should be
   * played.
   *
   * @param periodUid The uid of the timeline period.
   * @param positionUs The position within the period, in microseconds.
   * @return The media period identifier.
   */
  public final MediaPeriodKey resolveMediaPeriodIdForAds(Object periodUid, long positionUs) {
    int windowIndex = timeline.getPeriodByUid(periodUid, period).c;
    Object currentFrontPeriodUid = oldFrontPeriodUid;
    int frontPeriodIndex;
    long windowSequenceNumber;
    if (currentFrontPeriodUid != null
        && (frontPeriodIndex = timeline.getIndexOfPeriod(currentFrontPeriodUid)) != INDEX_UNSET
        && timeline.getPeriod(frontPeriodIndex, period, false).c == windowIndex) {
      // Reuse the window sequence number of the old front period.
      windowSequenceNumber = oldFrontPeriodWindowSequenceNumber;
    } else {
      // Try to find a queued period with the same uid.
      MediaPeriodHolder mediaPeriodHolder = playing;
      while (mediaPeriodHolder != null && !mediaPeriodHolder.uid.equals(periodUid)) {
        mediaPeriodHolder = mediaPeriodHolder.next;
      }
      if (mediaPeriodHolder == null) {
        // Try to find a queued period in the same window.
        mediaPeriodHolder = playing;
        while (mediaPeriodHolder != null) {
          int indexOfHolderInTimeline = timeline.getIndexOfPeriod(mediaPeriodHolder.uid);
          if (indexOfHolderInTimeline != INDEX_UNSET
              && timeline.getPeriod(indexOfHolderInTimeline, period, false).c == windowIndex) {
            break;
          }
          mediaPeriodHolder = mediaPeriodHolder.next;
        }
      }
      if (mediaPeriodHolder != null) {
        windowSequenceNumber = mediaPeriodHolder.info.a.d;
      } else {
        // No matching holder: assign a new sequence number.
        windowSequenceNumber = nextWindowSequenceNumber++;
        if (playing == null) {
          oldFrontPeriodUid = periodUid;
          oldFrontPeriodWindowSequenceNumber = windowSequenceNumber;
        }
      }
    }
    timeline.getPeriodByUid(periodUid, period);
    int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);
    if (adGroupIndex != INDEX_UNSET) {
      be adGroup = period.adPlaybackState.adGroups[adGroupIndex];
      int adIndexInAdGroup = 0;
      while (adIndexInAdGroup < adGroup.c.length
          && adGroup.c[adIndexInAdGroup] != 0 && adGroup.c[adIndexInAdGroup] != 1) {
        adIndexInAdGroup++;
      }
      return new MediaPeriodKey(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber,
          INDEX_UNSET);
    }
    int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
    return new MediaPeriodKey(nextAdGroupIndex, windowSequenceNumber, periodUid);
  }

  /**
   * Updates the queued periods after a repeat or shuffle mode change.
   *
   * @return Whether the reading period is still in the queue.
   */
  public final boolean updateForPlaybackModeChange() {
    MediaPeriodHolder lastValidPeriodHolder = playing;
    if (lastValidPeriodHolder == null) {
      // The queue is empty.
      return true;
    }
    int currentPeriodIndex = timeline.getIndexOfPeriod(lastValidPeriodHolder.uid);
    while (true) {
      currentPeriodIndex =
          timeline.getNextWindowIndex(currentPeriodIndex, period, window, repeatMode, shuffleModeEnabled);
      MediaPeriodHolder nextPeriodHolder;
      while (true) {
        nextPeriodHolder = lastValidPeriodHolder.next;
        if (nextPeriodHolder == null || lastValidPeriodHolder.info.f) {
          break;
        }
        lastValidPeriodHolder = nextPeriodHolder;
      }
      if (currentPeriodIndex == INDEX_UNSET || nextPeriodHolder == null
          || timeline.getIndexOfPeriod(nextPeriodHolder.uid) != currentPeriodIndex) {
        boolean readingPeriodRemoved = removeAfter(lastValidPeriodHolder);
        lastValidPeriodHolder.info = getUpdatedMediaPeriodInfo(lastValidPeriodHolder.info);
        return !readingPeriodRemoved;
      }
      lastValidPeriodHolder = nextPeriodHolder;
    }
  }
}
