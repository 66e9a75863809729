/*
 * Function that builds a LocationTracker from the captured context and the component graph passed
 * as its argument.
 */
package unnamed;

import android.content.Context;

public final class PipelineFactory extends AbstractLambda implements ResultFunction {
   public final Context context;

   @Override
   public final Object apply(Object input) {
      ComponentGraph graph = (ComponentGraph) input;
      return new LocationTracker(this.context, graph);
   }

   public PipelineFactory(Context context) {
      super(1);
      this.context = context;
   }
}
