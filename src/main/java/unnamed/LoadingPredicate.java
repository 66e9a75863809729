/*
 * Stateless predicate that matches a Consumable whose SourcePair value has
 * AttachmentButtonItem.INSTANCE as its second element.
 */
package unnamed;

public final class LoadingPredicate<T> implements ElementPredicate {
   public static final LoadingPredicate INSTANCE = new LoadingPredicate<>();

   @Override
   public final boolean a(Object value) {
      return NullSafeEquals.a(((SourcePair)((Consumable)value).value).getSecond(), AttachmentButtonItem.INSTANCE);
   }
}
