package unnamed;

public final class ContentGate<T, R> implements rm6 {
    public final LensFilterTransformer source;

    public ContentGate(LensFilterTransformer lensFilterTransformer) {
        this.source = lensFilterTransformer;
    }

    @Override
    public final Object a(Object obj) {
        ga7 pair = (ga7) obj;
        OptionalString lensId = (OptionalString) pair.a;
        return ((Boolean) pair.b).booleanValue() && lensId instanceof NonEmptyString ? LensUtils.observeEnabled() : zk6.c(Boolean.FALSE);
    }
}
