package unnamed;

/** The transformer that leaves the result as it is, for every area. */
public final class IdentityOperator2 extends ResultTransformer3 {
    public static final IdentityOperator2 INSTANCE = new IdentityOperator2();

    @Override
    public final ResultTransformer3 a(Rectangle area) {
        return this;
    }
}
