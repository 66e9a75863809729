/*
 * Unpacks a Pair2 and registers its second element, an OptionsChangedListener, with the
 * EventSource2 held as its first element.
 */
package unnamed;

public final class PairConsumer5<T> implements ValueConsumer2 {
  public static final PairConsumer5 INSTANCE = new PairConsumer5<>();

  @Override
  public final void accept(Object input) {
    Pair2 pair = (Pair2) input;
    EventSource2 receiver = (EventSource2) pair.first;
    OptionsChangedListener onOptionsChangedListener = (OptionsChangedListener) pair.second;
    receiver.accept(onOptionsChangedListener);
  }
}
