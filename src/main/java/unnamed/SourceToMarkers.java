/*
 * Function that ignores its input and returns a().b(null) on the storage manager with
 * StorageResultMapper applied through c. It fetches the manager from source on every call.
 */
package unnamed;

public final class SourceToMarkers<T, R> implements ValueFunction {
    public final ComponentProvider source;

    @Override
    public final Object a(Object obj) {
        return source.getStorageManager().a().b(null).c(StorageResultMapper.INSTANCE);
    }

    public SourceToMarkers(ComponentProvider componentProvider) {
        this.source = componentProvider;
    }
}
