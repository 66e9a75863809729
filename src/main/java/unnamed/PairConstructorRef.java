/*
 * A function reference to the two-argument constructor of SerializablePair. b, c and d report the
 * owning class, the name <init> and the JVM descriptor. Calling it with two values builds the
 * pair.
 */
package unnamed;

/**
 * Reference to the two-argument constructor of SerializablePair.
 */
public final class PairConstructorRef extends FixedArityFunctionReference implements TwoArgFunction {
    public static final PairConstructorRef INSTANCE = new PairConstructorRef();

    /**
     * An arity of 2 matches the two Object parameters in the descriptor returned by d().
     */
    public PairConstructorRef() {
        super(2, CallableReferenceBase.d, null, null, null, 0);
    }

    @Override
    public final KotlinClassReference b() {
        return ReflectionFactory.a.a(SerializablePair.class);
    }

    @Override
    public final String c() {
        return "<init>";
    }

    @Override
    public final String d() {
        // The JVM descriptor: two Object parameters and a void return, as every constructor has.
        return "<init>(Ljava/lang/Object;Ljava/lang/Object;)V";
    }

    @Override
    public final Object a(Object first, Object second) {
        // Each call builds a new SerializablePair.
        return new SerializablePair<>(first, second);
    }
}
