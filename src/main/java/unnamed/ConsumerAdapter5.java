/*
 * Adapts a Kotlin one-argument function to the Consumer interface. Each accepted value is passed
 * to the function, and its result is dropped.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter5 implements Consumer {
   public final Function1 callback;

   public ConsumerAdapter5(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      this.callback.invoke(value);
   }
}
