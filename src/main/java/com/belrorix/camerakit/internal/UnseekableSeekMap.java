/*
 * Seek map for input that cannot seek: read always returns -1, createSeekInfo returns fixed
 * values, and startSeek does nothing.
 */
package com.belrorix.camerakit.internal;

/** Seek map for streams that cannot seek. */
public final class UnseekableSeekMap implements SeekMap {
   @Override
   public final long read(MediaInput input) {
      return -1L;
   }

   @Override
   public final SeekInfo createSeekInfo() {
      return new UnseekableSeekInfo(-9223372036854775807L, 0L);
   }

   @Override
   public final void startSeek(long position) {}
}
