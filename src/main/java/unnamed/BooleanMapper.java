/*
 * Maps a Boolean to one of two shared singletons: true gives ActiveState.INSTANCE, false
 * SharedInstance.INSTANCE, and a null input fails on unboxing.
 */
package unnamed;

public final class BooleanMapper<T, R> implements ValueFunction {

    public static final BooleanMapper INSTANCE = new BooleanMapper<>();

    @Override
    public final Object a(Object value) {
        return ((Boolean) value).booleanValue() ? ActiveState.INSTANCE : SharedInstance.INSTANCE;
    }
}
