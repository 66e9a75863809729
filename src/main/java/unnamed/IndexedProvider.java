/*
 * Provider that chooses between two ways of creating an object from a CameraContext, based on a
 * fixed index.
 */
package unnamed;

public final class IndexedProvider<T> implements Factory4<T> {
    public final CameraContext factory;
    public final int providerIndex;

    public IndexedProvider(CameraContext factory, int providerIndex) {
        this.factory = factory;
        this.providerIndex = providerIndex;
    }

    @Override // unnamed.Factory4
    public final T get() {
        // Index 0 calls the static CameraContext.create and index 1 calls newInstance on the held
        // context; any other index throws AssertionError carrying that index.
        int i = this.providerIndex;
        if (i == 0) {
            return (T) CameraContext.create(this.factory);
        }
        if (i == 1) {
            return (T) this.factory.newInstance();
        }
        throw new AssertionError(this.providerIndex);
    }
}
