/*
 * Timeline that forwards each method to a delegate timeline, except the three-argument a, which
 * adds a fallback for the next index.
 */
package unnamed;

public final class WrappingTimeline extends AbstractTimeline {
   public final AbstractTimeline delegate;

   @Override
   public final PlaybackTimelinePeriod a(int index, PlaybackTimelinePeriod period, boolean setIds) {
      return this.delegate.a(index, period, setIds);
   }

   @Override
   public final int c() {
      return this.delegate.c();
   }

   @Override
   public final int a(Object uid) {
      return this.delegate.a(uid);
   }

   @Override
   public final TimelineWindow a(int index, TimelineWindow window, long positionProjection) {
      return this.delegate.a(index, window, positionProjection);
   }

   @Override
   public final int a(boolean shuffle) {
      return this.delegate.a(shuffle);
   }

   @Override
   public final Object a(int index) {
      return this.delegate.a(index);
   }

   @Override
   public final int b() {
      return this.delegate.b();
   }

   @Override
   public final int b(boolean shuffle) {
      return this.delegate.b(shuffle);
   }

   // When the delegate reports no next index (-1), falls back to b(shuffle).
   @Override
   public final int a(int index, int repeatMode, boolean shuffle) {
      // If the delegate has no next index, for example past the last one, the result becomes
      // b(shuffle) instead of -1; it stays -1 only if b also returns -1.
      int next = this.delegate.a(index, repeatMode, shuffle);
      if(next == -1) {
         next = this.delegate.b(shuffle);
      }

      return next;
   }

   public WrappingTimeline(AbstractTimeline delegate) {
      this.delegate = delegate;
   }
}
