/*
 * Consumer that attaches the stored value to targets that are LensSource6 and ignores all other
 * targets.
 */
package unnamed;

public final class ParentAttacher<T> implements ValueConsumer2<T> {
   public final Object value;

   @Override
   public final void accept(T target) {
      if (target instanceof LensSource6) {
         ((ActionSubscriber)target).attach(this.value);
      }
   }

   public ParentAttacher(Object value) {
      this.value = value;
   }
}
