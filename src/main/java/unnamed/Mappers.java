/*
 * Holds one shared SessionState-to-Observable mapper, set to ModeMapper.INSTANCE when the class
 * loads.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Mappers {
   public static final Function1<SessionState, Observable2<? extends SessionResult>> MAPPER;

   static {
      MAPPER = ModeMapper.INSTANCE;
   }
}
