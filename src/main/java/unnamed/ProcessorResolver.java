/*
 * No-argument function that asks the resolver for a ResolvedProcessor in the captured session
 * graph.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProcessorResolver extends AbstractLambda implements NoArgFunction {
   public final ComponentFactory3 resolver;
   public final ComponentGraph session;

   @Override
   public final Object invoke() {
      Class<ResolvedProcessor> type = ResolvedProcessor.class;
      ComponentGraph session = this.session;
      // The type and the graph are passed together, so every call creates the processor from this
      // same session.
      return (ResolvedProcessor) this.resolver.create(type, session);
   }

   public ProcessorResolver(ComponentGraph session, ComponentFactory3 resolver) {
      super(0);
      this.session = session;
      this.resolver = resolver;
   }
}
