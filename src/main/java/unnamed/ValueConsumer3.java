/*
 * Consumer with a fixed value that it dispatches to each StateHolder3 it accepts, through that
 * holder's ActionSubscriber type. Any other input is ignored, and so is null.
 */
package unnamed;

public final class ValueConsumer3<T> implements ValueConsumer2<T> {
  public ValueConsumer3(Object value) {
    super();
    this.value = value;
  }

  @Override
  public final void accept(T spectatorProvider) {
    // The instanceof check also filters out null, so only StateHolder3 inputs reach the cast.
    if (spectatorProvider instanceof StateHolder3) {
      ((ActionSubscriber) spectatorProvider).dispatch(this.value);
    }
  }

  public final Object value;
}
