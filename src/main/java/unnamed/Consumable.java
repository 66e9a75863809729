/*
 * Tree node holding a value, the caller's collection of child nodes as given, and its own new
 * string log; wrapValue turns an item into an RxCompletable through a ValueConsumeTask that holds
 * both this node and the item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Consumable<T> {
   public final Collection<Consumable<T>> children;
   public final List<String> log;
   public final T value;

   public Consumable(T value, Collection<Consumable<T>> children) {
      this.value = value;
      this.children = children;
      this.log = new ArrayList<>();
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.newBuilder("DefaultConsumable(value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }

   public final RxCompletable wrapValue(Object item) {
      return RxCompletable.a(new ValueConsumeTask(this, item));
   }
}
