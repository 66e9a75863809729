/*
 * A two-argument function object that builds a new ga7 from its two arguments. b, c and d report
 * the ga7 class, the constructor name and its JVM descriptor taking two Objects.
 */
package unnamed;

/**
 * Reference to the two-argument constructor of ga7.
 */
public final class PairConstructorRef extends ed7 implements nc7 {
    public static final PairConstructorRef INSTANCE = new PairConstructorRef();

    public PairConstructorRef() {
        super(2, xc7.d, null, null, null, 0);
    }

    @Override
    public final de7 b() {
        return pd7.a.a(ga7.class);
    }

    @Override
    public final String c() {
        return "<init>";
    }

    @Override
    public final String d() {
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
    }

    @Override
    public final Object a(Object first, Object second) {
        // Each call allocates a new pair and does no checks on either argument.
        return new ga7<>(first, second);
    }
}
