/*
 * Maps a TouchHandlerBase. A TouchListener becomes a TouchHandlerStore of its touch handler with
 * Rectangle.EMPTY, and any other state yields ReturnSelfFunction.INSTANCE.
 */
package unnamed;

public final class StateMapper8 extends AbstractLambda implements ResultFunction {
	@Override
	public final Object apply(Object value) {
		TouchHandlerBase state = (TouchHandlerBase) value;
		if (state instanceof TouchListener) {
			return new TouchHandlerStore(((TouchListener) state).touchHandler, Rectangle.EMPTY);
		} else {
			return ReturnSelfFunction.INSTANCE;
		}
	}

	public static final StateMapper8 INSTANCE = new StateMapper8();

	public StateMapper8() {
		super(1);
	}
}
