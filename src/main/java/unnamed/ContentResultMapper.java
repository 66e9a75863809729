/*
 * Maps an image URI to a result holding a usable URI and a disposable, choosing the path by the
 * URI's runtime type.
 */
package unnamed;

public final class ContentResultMapper<T, R> implements ThrowingFunction {
    public final CacheStore cacheStore;

    public ContentResultMapper(CacheStore repository) {
        this.cacheStore = repository;
    }

    @Override
    public final Object apply(Object o) {
        ImageUri uri = (ImageUri) o;
        LensNvResult result;
        // A file source needs no loading, so its normalized file URI is paired with a disposable
        // that runs nothing. A content URI is loaded through cacheStore, and any other input, null
        // included, yields MissingContent.
        if (uri instanceof FileSource) {
            String value1 = FileUriNormalizer.toFileUri((FileSource) uri);
            Disposable2 value2 = Preconditions2.disposableFrom(FunctionUtils.emptyRunnable);
            result = LensNvResult.just(new Pair2(value1, value2));
        } else if (uri instanceof ContentUri) {
            result = cacheStore.load((ContentUri) uri).map(new UriAndPayloadMapper(uri));
        } else {
            result = Preconditions2.singleFrom(MissingContent.INSTANCE);
        }

        return result;

    }

}
