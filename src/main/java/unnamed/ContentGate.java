/*
 * Maps a pair of lens id and flag to a Boolean stream: the enabled stream from LensUtils when
 * allowed, otherwise a fixed FALSE.
 */
package unnamed;

public final class ContentGate<T, R> implements ValueFunction {
    public final LensFilterTransformer source;

    public ContentGate(LensFilterTransformer lensFilterTransformer) {
        this.source = lensFilterTransformer;
    }

    @Override
    public final Object a(Object obj) {
        SerializablePair pair = (SerializablePair) obj;
        OptionalString lensId = (OptionalString) pair.a;
        // Both conditions must hold, the flag true and the id a NonEmptyString; any other
        // OptionalString yields FALSE.
        return ((Boolean) pair.b).booleanValue() && lensId instanceof NonEmptyString ? LensUtils.observeEnabled() : BridgedObservable.c(Boolean.FALSE);
    }
}
