/*
 * Builds a state holding the selected item from a pair whose second element is an item-selected
 * event.
 */
package unnamed;

public final class SelectedItemStateMapper<T, R> implements ThrowingFunction {
   public static final SelectedItemStateMapper INSTANCE = new SelectedItemStateMapper<>();

   @Override
   public final Object apply(Object it) {
      ItemSelectedEvent event = (ItemSelectedEvent) ((Pair2) it).second;
      return new SelectedItemState(event.item);
   }
}
