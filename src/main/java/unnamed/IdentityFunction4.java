/*
 * Singleton function that ignores its argument and returns itself, not the argument.
 */
package unnamed;

public final class IdentityFunction4 extends BaseFunction {
    public static final IdentityFunction4 INSTANCE = new IdentityFunction4();

    @Override
    public final Object apply(Object obj) {
        return this;
    }
}
