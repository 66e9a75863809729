/*
 * Extends xh7 reads so that a(boolean, ...) is called at most once from here: with true when the
 * stream first reports end of input, or with false when it is closed before that.
 */
package unnamed;

public class EofTrackingSource extends xh7 {
   public boolean exhausted;

   public EofTrackingSource(di7 codec) {
      super(codec);
   }

   @Override
   public long a(OkioBuffer sink, long byteCount) {
      if (byteCount < 0L) {
         throw new IllegalArgumentException(TextUtils2.concatLong("byteCount < 0: ", byteCount));
      } else if (this.c) {
         throw new IllegalStateException("closed");
      } else if (this.exhausted) {
         // Once the end has been seen, later reads return -1 without touching the underlying
         // source.
         return -1L;
      } else {
         long read = super.a(sink, byteCount);
         if (read == -1L) {
            this.exhausted = true;
            this.a(true, null);
            return -1L;
         } else {
            return read;
         }
      }
   }

   @Override
   public void close() {
      if (!this.c) {
         if (!this.exhausted) {
            this.a(false, null);
         }

         this.c = true;
      }
   }
}
