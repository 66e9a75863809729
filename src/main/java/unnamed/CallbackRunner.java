/*
 * Runs every callback in holder.callbacks, in iteration order, each time run() is called; an
 * exception from one callback stops the rest from running.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements NoArgAction {
   public final CallbackHolder holder;

   public CallbackRunner(CallbackHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      Iterator<Function0<KotlinUnit>> iterator = this.holder.callbacks.iterator();

      while(iterator.hasNext()) {
         iterator.next().invoke();
      }

   }
}
