/*
 * Singleton function whose apply ignores its input and returns the instance itself.
 */
package unnamed;

public final class IdentityMapper8 implements Function {
    public static final IdentityMapper8 INSTANCE = new IdentityMapper8();

    @Override public final Object apply(Object o) {
        return this;
    }
}
