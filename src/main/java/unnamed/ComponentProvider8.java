/*
 * A no-argument function that, on each call, asks the registry to create a ClientInterfaceMapper
 * for the stored component graph and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentProvider8 extends Lambda implements Function0 {
   public final ComponentGraph graph;
   public final ComponentFactory3 registry;

   public final Object invoke() {
      return (ClientInterfaceMapper) this.registry.create(ClientInterfaceMapper.class, this.graph);
   }

   public ComponentProvider8(ComponentGraph graph, ComponentFactory3 registry) {
      // Arity 0 matches the Function0 interface.
      super(0);
      this.graph = graph;
      this.registry = registry;
   }
}
