/*
 * Stateless supplier that always returns the UnitValue singleton, shared through INSTANCE.
 */
package unnamed;

public final class EmptyProvider2 extends AbstractLambda implements ResultSupplier {

	public static final EmptyProvider2 INSTANCE = new EmptyProvider2();

	public EmptyProvider2() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return UnitValue.INSTANCE;
	}
}
