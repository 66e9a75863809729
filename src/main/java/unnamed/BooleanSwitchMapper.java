/*
 * For true, flat-maps the owner's lazily held observable through BooleanSwitchInner; for false,
 * returns an observable of the empty value instead.
 */
package unnamed;

public final class BooleanSwitchMapper<T, R> implements ThrowingFunction {
   public final OwnerInvokeFunction source;

   public BooleanSwitchMapper(OwnerInvokeFunction source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      return (boolean)((Boolean)value) ? ((Observable2)this.source.owner.lazyObservable.getValue()).flatMap(new BooleanSwitchInner(this)) : Preconditions2.observableOf(EmptyObservable2.EMPTY);
   }
}
