package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the parent's items followed by extras, or extras alone when there is no parent.
 */
public final class ListSupplier extends AbstractLambda implements ResultSupplier {
   public final ListProvider parent;
   public final List extras;

   public ListSupplier(ListProvider parent, List extras) {
      super(0);
      this.parent = parent;
      this.extras = extras;
   }

   public final Object invoke() {
      List result;
      if (this.parent != null) {
         // The copy keeps addAll from changing the list that getItems returned.
         ArrayList combined = new ArrayList(this.parent.getItems());
         result = combined;
         combined.addAll(this.extras);
      } else {
         // With no parent, the extras list itself is returned, not a copy.
         result = this.extras;
      }

      return result;
   }
}
