package unnamed;

public final class ItemMapper<T, R> implements ThrowingFunction {
   public static final ItemMapper INSTANCE = new ItemMapper<>();

   @Override
   public final Object apply(Object it) {
      // Input must be a Pair2 whose second element is an ItemSelectedEvent; the first element is
      // ignored.
      ItemSelectedEvent event = (ItemSelectedEvent) ((Pair2) it).second;
      return new SelectedItemState(event.item);
   }
}
