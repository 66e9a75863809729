/*
 * Stateless singleton mapping each window mode to its initial state. Identity and pass-through
 * modes map to shared singletons, while Bitmoji and web-builder modes get fresh states over an
 * empty rectangle.
 */
package unnamed;

public final class StateMapper13 extends AbstractLambda implements ResultFunction {

	@Override
	public final Object apply(Object obj) {
		WindowMode mode = (WindowMode) obj;
		Object stateMapperResult;
		if (mode instanceof IdentityWindowMode) {
			stateMapperResult = IdentityFunction4.INSTANCE;
		} else if (mode instanceof BitmojiWindowMode) {
			stateMapperResult = new BitmojiWindowState(Rectangle.EMPTY);
		} else if (mode instanceof WebBuilderWindowMode) {
			stateMapperResult = new WebBuilderWindowRect(Rectangle.EMPTY);
		} else if (mode instanceof PassThroughWindowMode) {
			stateMapperResult = IdentityMapper8.INSTANCE;
		} else {
			// Any other WindowMode type throws ProcessorException, so each new mode needs its own
			// branch here.
			throw new ProcessorException();
		}
		return stateMapperResult;
	}

	public StateMapper13() {
		super(1);
	}

	public static final StateMapper13 INSTANCE;

	static {
		StateMapper13 mapper = new StateMapper13();
		INSTANCE = mapper;
	}
}
