package unnamed;

public final class PairConsumer<T> implements ValueConsumer2 {
    public static final PairConsumer INSTANCE = new PairConsumer<>();

    @Override
    public final void accept(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        ((ConsumerSource) pair2.first).accept((EventItem) pair2.second);
    }
}
