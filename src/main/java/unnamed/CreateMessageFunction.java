/*
 * No-argument function that builds a new Operation from the owner's graph and the unit value each
 * time it is invoked, and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateMessageFunction extends Lambda implements Function0 {
   public final ComponentGraphHolder owner;

   @Override
   public final Object invoke() {
      // The graph is read at invoke time, not at construction, so it reflects the owner's current
      // graph.
      ComponentGraph graph = this.owner.graph;
      KotlinUnit defaultValue = KotlinUnit.a;
      Operation operation = new Operation(graph, "", defaultValue);
      StringBuilder message = new StringBuilder("Created: ");
      message.append(operation);
      return operation;
   }

   public CreateMessageFunction(ComponentGraphHolder owner) {
      super(0);
      this.owner = owner;
   }
}
