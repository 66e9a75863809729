/*
 * Applies a ListTransformMapper, bound to this object's dependency, media component and config, to
 * a BackpressuredSource, with argument checks before any work.
 */
package unnamed;

public final class ListTransformImpl implements ListTransform {
    public final TransformDependency dependency;
    public final MediaComponent mediaComponent;
    public final TransformConfig config;

    @Override
    public final eq7 apply(BackpressuredSource source) {
        ListTransformMapper mapper = new ListTransformMapper<>(this);
        NullSafeObjects.a(mapper, "mapper is null");
        NullSafeObjects.a(2, "prefetch");
        BackpressuredSource result;
        // Scalar shortcut: the value is read immediately, so a null value becomes
        // PreconditionShortcuts.a(er6.a) and any other value is mapped directly instead of going
        // through iq6.
        if (source instanceof ScalarCallable) {
            Object value = ((ScalarCallable) source).call();
            result = value == null ? PreconditionShortcuts.a(er6.a) : PreconditionShortcuts.a(value, mapper);
        } else {
            // The general path wraps the source in iq6 with the mapper and z77.IMMEDIATE.
            result = PreconditionShortcuts.a(new iq6(source, mapper, z77.IMMEDIATE));
        }
        return result;
    }

    public ListTransformImpl(TransformDependency dependency, MediaComponent mediaComponent, TransformConfig config) {
        this.dependency = dependency;
        this.mediaComponent = mediaComponent;
        this.config = config;
    }
}
