/*
 * Maps a lens state event to the result of LensLookup.findByKey over the owner's lenses, using the
 * event's lens id as the key.
 */
package unnamed;

public final class MapToResult<T, R> implements ThrowingFunction {

    public final ComponentFactory owner;

    @Override
    public final Object apply(Object t) {
        LensStateEvent event = (LensStateEvent) t;
        return LensLookup.findByKey(ComponentFactory.lensesOf(owner), event.lensId);
    }

    public MapToResult(ComponentFactory owner) {
        this.owner = owner;
    }
}
