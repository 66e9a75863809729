/*
 * A no-argument function that calls RecorderController.release on the stored controller and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAction2 extends Lambda implements Function0 {
   public final RecorderController holder;

   public final Object invoke() {
      RecorderController.release(this.holder);
      return Unit.INSTANCE;
   }

   public ReleaseAction2(RecorderController holder) {
      super(0);
      this.holder = holder;
   }
}
