/*
 * Immutable pair of a decompressor and a full-stream decompression flag. Guava's checkNotNull
 * rejects a null decompressor with NullPointerException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DecompressorConfig {
   public final Decompressor decompressor;
   public final boolean fullStreamDecompression;

   public DecompressorConfig(Decompressor decompressor, boolean fullStreamDecompression) {
      this.decompressor = com.google.common.base.Preconditions.checkNotNull(decompressor, "decompressor");
      this.fullStreamDecompression = fullStreamDecompression;
   }
}
