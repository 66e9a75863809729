package unnamed;

public final class ContentTypeFilter<T> implements Filter {
    public static final ContentTypeFilter instance = new ContentTypeFilter();

    @Override
    public final boolean test(Object obj) {
        SourceProvider it = (SourceProvider) obj;
        return Intrinsics.areEqual(it.getSource(), TargetSource.INSTANCE);
    }
}
