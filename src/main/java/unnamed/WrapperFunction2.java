/*
 * Stateless singleton function that wraps a given component graph in a new BitmapCropper.
 */
package unnamed;

public final class WrapperFunction2 extends AbstractLambda implements ResultFunction {

	@Override
	public final Object apply(Object obj) {
		ComponentGraph component = (ComponentGraph) obj;
		return new BitmapCropper(component);
	}

	public WrapperFunction2() {
		super(1);
	}

	public static final WrapperFunction2 INSTANCE = new WrapperFunction2();

}
