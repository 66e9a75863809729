package unnamed;

public final class ListTransformImpl implements ListTransform {
    public final TransformDependency dependency;
    public final MediaComponent mediaComponent;
    public final TransformConfig config;

    @Override
    public final eq7 apply(qk6 source) {
        ListTransformMapper mapper = new ListTransformMapper<>(this);
        sn6.a(mapper, "mapper is null");
        sn6.a(2, "prefetch");
        qk6 result;
        if (source instanceof co6) {
            Object value = ((co6) source).call();
            result = value == null ? ir4.a(er6.a) : ir4.a(value, mapper);
        } else {
            result = ir4.a(new iq6(source, mapper, z77.IMMEDIATE));
        }
        return result;
    }

    public ListTransformImpl(TransformDependency dependency, MediaComponent mediaComponent, TransformConfig config) {
        this.dependency = dependency;
        this.mediaComponent = mediaComponent;
        this.config = config;
    }
}
