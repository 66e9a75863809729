package unnamed;

/**
 * A {@link ValueConsumer2} implementation that passes the second value of each {@link Pair2} to the consumer held
 * as its first value.
 */
public final class PairDispatcher<T> implements ValueConsumer2<Pair2<UpdateConsumer, Update>> {

    /**
     * Raw-typed shared instance; it holds no state.
     */
    public static final PairDispatcher INSTANCE = new PairDispatcher<>();
    @Override
    public void accept(Pair2<UpdateConsumer, Update> consumerState) {
        // A null first value throws NullPointerException.
        consumerState.first.accept(consumerState.second);
    }
}
