/*
 * Ignores its argument and returns the singleton function object itself.
 */
package unnamed;

public final class IdentityFunction6 extends ObjectFunction {
    public static final IdentityFunction6 INSTANCE = new IdentityFunction6();

    @Override
    public final Object apply(Object obj) {
        return this;
    }
}
