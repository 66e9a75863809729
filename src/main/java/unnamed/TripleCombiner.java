/*
 * Packs three Boolean arguments, in order, into a TipsCompletionStatus; non-Boolean arguments make
 * the casts throw.
 */
package unnamed;

public final class TripleCombiner<T1, T2, T3, R> implements TriFunction2<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        return (R) new TipsCompletionStatus((Boolean)t1, (Boolean)t2, (Boolean)t3);
    }

}
