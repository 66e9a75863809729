/*
 * Stateless shared ResultSupplier whose invoke does nothing but return UnitValue.INSTANCE.
 */
package unnamed;

public final class EmptyAction2 extends AbstractLambda implements ResultSupplier {
    public static final EmptyAction2 INSTANCE;
    
    static {
        INSTANCE = new EmptyAction2();
    }
    
    public EmptyAction2() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
