/*
 * Wraps a one-argument function over component graphs. Each call first runs StringUtil.classTag
 * with EventForwarder and a "MultiComponentFactory#" prefix, and drops that result. It then
 * returns the delegate's result for the same graph.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiComponentFactoryWrapper extends Lambda implements Function1 {
   public final Function1 delegate;

   @Override
   public final Object invoke(Object o) {
      ComponentGraph graph = (ComponentGraph) o;
      StringUtil.classTag(EventForwarder.class, StringUtil.builder("MultiComponentFactory#"));
      return this.delegate.invoke(graph);
   }

   public MultiComponentFactoryWrapper(Function1 delegate) {
      super(1);
      this.delegate = delegate;
   }
}
