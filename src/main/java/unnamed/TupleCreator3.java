/*
 * Stateless singleton three-argument function that packs its arguments, in order, into a new
 * kotlin Triple.
 */
package unnamed;

import kotlin.Triple;

public final class TupleCreator3<T1, T2, T3, R> implements TriFunction2
{
    public static final TupleCreator3 INSTANCE;
    
    @Override
    public final Object apply(final Object first, final Object second, final Object third) {
        return new Triple<>(first, second, third);
    }
    
    static {
        INSTANCE = new TupleCreator3<>();
    }
}
