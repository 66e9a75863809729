/*
 * Unpacks a Pair2 and delivers its second value, a DispatchEvent, to its first value, a
 * DispatchTarget.
 */
package unnamed;

public final class PairDispatcher<T> implements ValueConsumer2 {
    public static final PairDispatcher INSTANCE = new PairDispatcher<>();

    @Override
    public final void accept(Object pair) {
        ((DispatchTarget) ((Pair2) pair).first).accept((DispatchEvent) ((Pair2) pair).second);
    }
}
