package unnamed;

/**
 * Helpers that combine streams into pairs: {@link #a} is the one instance, {@code a(first, second)}
 * the latest items of two streams as a {@link Pair2}.
 */
public class z87 {
    public static final z87 a = new z87();

    /** Emits a {@link Pair2} of the latest items of both streams each time either emits. */
    public static <T1, T2> zk6<Pair2<T1, T2>> a(Publisher<T1> first, Publisher<T2> second) {
        return zk6.a(first, second, (java.util.function.BiFunction<T1, T2, Pair2<T1, T2>>) Pair2::new);
    }
}
