/*
 * Media source wrapper that, for a finite limit, wraps the delegate's timeline in a
 * LoopingTimeline built with that limit and translates period ids between it and the child source.
 * createPeriod records child-to-original ids and period-to-child ids in two maps, getMediaPeriodId
 * reads the first, and releasePeriod clears both. A limit of Integer.MAX_VALUE skips all
 * remapping.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public final class KeyRemappingSource extends MediaSourceBase<Void> {
   public final int limit;
   public final MediaSource delegate;
   public final Map<MediaPeriodId, MediaPeriodId> originalKeys;
   public final Map<MediaPeriod, MediaPeriodId> periodKeys;

   @Override
   public final MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
      if (this.limit == Integer.MAX_VALUE) {
         return this.delegate.createPeriod(id, allocator, startPositionUs);
      } else {
         Object childUid = LoopingTimeline.getChildPositionUs(id.periodUid);
         // Reuses the incoming id when the uid is unchanged, so a new MediaPeriodId is built only
         // for a differing uid.
         MediaPeriodId childId = id.periodUid.equals(childUid) ? id
            : new MediaPeriodId(childUid, id.windowSequenceNumber, id.adGroupIndex, id.adIndexInAdGroup, id.endPositionUs);
         // A repeated child id overwrites the earlier original id here.
         this.originalKeys.put(childId, id);
         MediaPeriod childPeriod = this.delegate.createPeriod(childId, allocator, startPositionUs);
         this.periodKeys.put(childPeriod, childId);
         return childPeriod;
      }
   }

   @Override
   public final MediaPeriodId getMediaPeriodId(MediaPeriodId mediaPeriodId) {
      // Returns null for a child id with no recorded original, such as one already released.
      return this.limit != Integer.MAX_VALUE ? this.originalKeys.get(mediaPeriodId) : mediaPeriodId;
   }

   @Override
   public final void onSourceInfoRefreshed(Timeline timeline) {
      int limit = this.limit;
      this.refreshSourceInfo(limit != Integer.MAX_VALUE ? new LoopingTimeline(timeline, limit) : new ForwardingTimeline(timeline));
   }

   @Override
   public final void prepareSourceInternal(TransferListener transferListener) {
      this.transferListener = transferListener;
      // new Handler() binds to the calling thread's Looper, so preparation must run on a thread
      // that has one.
      this.handler = new Handler();
      this.prepareChildSource(this.delegate);
   }

   public KeyRemappingSource(MediaSource delegate, int limit) {
      // Rejects zero and negative limits up front.
      LensesUtils.checkArgument(limit > 0);
      this.delegate = delegate;
      this.limit = limit;
      this.originalKeys = new HashMap<>();
      this.periodKeys = new HashMap<>();
   }

   @Override
   public final void releasePeriod(MediaPeriod mediaPeriod) {
      this.delegate.releasePeriod(mediaPeriod);
      MediaPeriodId childId = this.periodKeys.remove(mediaPeriod);
      if (childId != null) {
         this.originalKeys.remove(childId);
      }

   }
}
