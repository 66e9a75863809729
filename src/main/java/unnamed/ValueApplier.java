/*
 * Gives the stored value to each accepted item that is a SubscribeLambda, through
 * ValueTarget.receive; other items are ignored.
 */
package unnamed;

public final class ValueApplier<T> implements ValueConsumer2<T> {
  public final Object value;

  public ValueApplier(Object element) {
    this.value = element;
  }

  @Override
  public final void accept(T t) {
    if (t instanceof SubscribeLambda) {
      // A SubscribeLambda must also be a ValueTarget, or this cast throws.
      ValueTarget target = (ValueTarget) t;
      target.receive(value);
    }
  }
}
