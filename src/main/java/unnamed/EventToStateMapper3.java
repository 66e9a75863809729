/*
 * Maps an Optional-typed event to a result state. A BaseCameraState gives an empty, unset
 * rectangle result, and NoneValue gives the shared identity state. Any other subtype throws
 * UnknownTypeException.
 */
package unnamed;

public final class EventToStateMapper3<T, R> implements ThrowingFunction {

    public static final EventToStateMapper3 INSTANCE = new EventToStateMapper3<>();

    @Override
    public final Object apply(Object value) {
        Optional eventType = (Optional) value;
        ResultState state;

        if (eventType instanceof BaseCameraState) {
            state = (ResultState) (new RectangleResult(Rectangle.EMPTY, false));
        } else {
            if (!(eventType instanceof NoneValue)) {
                throw new UnknownTypeException();
            }
            state = (ResultState) IdentityMapper2.INSTANCE;
        }
        return state;
    }

}
