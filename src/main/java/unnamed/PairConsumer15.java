/*
 * Unpacks a Pair2 and calls its first element, as a Controller, with its second, as a
 * ControllerInput; other types fail with ClassCastException.
 */
package unnamed;

public final class PairConsumer15<T> implements ValueConsumer2 {
    public static final PairConsumer15 INSTANCE = new PairConsumer15<>();

    @Override
    public final void accept(Object param) {
        Pair2 pair = (Pair2) param;
        Controller controller = (Controller) pair.first;
        ControllerInput input = (ControllerInput) pair.second;
        controller.accept(input);
    }
}
