/*
 * Singleton zero-argument supplier that creates a new SuppliedComponent each time invoke is
 * called.
 */
package unnamed;

public final class SuppliedComponentFactory extends AbstractLambda implements ResultSupplier {
    public static final SuppliedComponentFactory INSTANCE = new SuppliedComponentFactory();

    @Override
    public final Object invoke() {
        return new SuppliedComponent();
    }

    public SuppliedComponentFactory() {
        super(0);
    }
}
