/*
 * Combines two ResultMapping arguments. When either equals IdentityFunction2.INSTANCE, the result
 * is that identity instance; otherwise it is a new CombinedMapping built without either input.
 */
package unnamed;

public final class CombineFunction extends AbstractLambda implements BiResultFunction {
    public static final CombineFunction INSTANCE = new CombineFunction();

    @Override
    public final Object invoke(Object first, Object second) {
        ResultMapping resultMapping = (ResultMapping) first;
        ResultMapping resultMapping2 = (ResultMapping) second;
        if (!(NullSafeEquals.a(resultMapping, IdentityFunction2.INSTANCE) || NullSafeEquals.a(resultMapping2, IdentityFunction2.INSTANCE))) {
            return new CombinedMapping();
        }
        return IdentityFunction2.INSTANCE;
    }

    public CombineFunction() {
        super(2);
    }
}
