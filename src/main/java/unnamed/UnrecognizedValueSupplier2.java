/*
 * Returns ValueKind.UNRECOGNIZED_VALUE on every invoke, through a single shared INSTANCE that
 * holds no state.
 */
package unnamed;

public final class UnrecognizedValueSupplier2 extends CompiledLambda implements ZeroArgFunction {
    public static final UnrecognizedValueSupplier2 INSTANCE = new UnrecognizedValueSupplier2();

    public UnrecognizedValueSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ValueKind.UNRECOGNIZED_VALUE;
    }
}
