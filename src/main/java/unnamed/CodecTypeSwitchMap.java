/*
 * Maps each CodecType2 ordinal to a switch index: ENCODER to 1, DECODER to 2, and any other
 * constant to the default 0.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class CodecTypeSwitchMap {
   public static final int[] WhenMappings;

   static {
      int[] mapping = new int[CodecType2.values().length];
      mapping[CodecType2.ENCODER.ordinal()] = 1;
      mapping[CodecType2.DECODER.ordinal()] = 2;
      WhenMappings = mapping;
   }
}
