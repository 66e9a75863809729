/*
 * Shared identity function whose apply returns its argument as given; the constructor passes 1 to
 * AbstractLambda.
 */
package unnamed;

public final class IdentityMapper5 extends AbstractLambda implements ResultFunction {
    public static final IdentityMapper5 INSTANCE = new IdentityMapper5();

    public IdentityMapper5() {
        super(1);
    }

    @Override // unnamed.ResultFunction
    public final Object apply(Object t) {
        return t;
    }
}
