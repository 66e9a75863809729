/*
 * Unpacks a Pair2 and hands its second value, cast to State2, to its first value, a PlatformState.
 */
package unnamed;

public final class PairConsumer<T> implements ValueConsumer2 {
    public static final PairConsumer INSTANCE = new PairConsumer<>();

    @Override
    public final void accept(Object pair) {
        ((PlatformState) ((Pair2) pair).first).accept((State2) ((Pair2) pair).second);
    }
}
