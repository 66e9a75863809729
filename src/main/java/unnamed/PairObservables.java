package unnamed;

/**
 * Helpers that combine streams into pairs: {@link #a} is the one instance, {@code a(first, second)}
 * the latest items of two streams as a {@link Pair2}.
 */
public class PairObservables {
    public static final PairObservables a = new PairObservables();

    /** Emits a {@link Pair2} of the latest items of both streams each time either emits. */
    public static <T1, T2> BridgedObservable<Pair2<T1, T2>> a(Publisher<T1> first, Publisher<T2> second) {
        return BridgedObservable.a(first, second, (java.util.function.BiFunction<T1, T2, Pair2<T1, T2>>) Pair2::new);
    }
}
