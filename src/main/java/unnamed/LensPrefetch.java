package unnamed;

/**
 * Ignores its input and returns the owner's component source, converted to a Single.
 */
public final class LensPrefetch<T, R> implements ThrowingFunction {
   public final DelayedLoader owner;

   public LensPrefetch(DelayedLoader owner) {
      this.owner = owner;
   }

   public final Object apply(Object value) {
      return this.owner.owner.component.source.get().toSingle();
   }
}
