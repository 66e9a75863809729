/*
 * Collects a ComponentInput and an Observable2, then builds a ComponentProvider5 from the two.
 */
package unnamed;

public final class FactoryBuilder extends CloseButtonBuilder {
  @Override
  public final Object setInput(Object value) {
    // Values of another type fail the cast with ClassCastException and null is rejected at once;
    // returning this allows chained calls.
    ComponentInput input = (ComponentInput) value;
    if (input == null) {
      throw new NullPointerException();
    }
    this.input = input;
    return this;
  }

  @Override
  public final Object build() {
    // Both fields must be set before build; observable has no setter here, so it has to be
    // assigned directly.
    Preconditions2.checkNotNull(this.input, ComponentInput.class);
    Preconditions2.checkNotNull(this.observable, Observable2.class);
    return new ComponentProvider5(this.input, this.observable);
  }

  public ComponentInput input;
  public Observable2 observable;
}
