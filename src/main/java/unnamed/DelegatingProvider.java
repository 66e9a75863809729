/*
 * Provider that chooses its value by a fixed index. Index 0 gives the owner's provided session,
 * index 1 its lenses component reference, and any other index throws AssertionError on get.
 */
package unnamed;

public final class DelegatingProvider<T> implements ValueProvider<T> {
    public final CameraSessionComponent owner;
    public final int index;

    public DelegatingProvider(CameraSessionComponent owner, int i) {
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final T get() {
        int i = this.index;
        if (i == 0) {
            return (T) CameraSessionComponent.provideSession(this.owner);
        }
        if (i == 1) {
            return (T) this.owner.getLensesComponentRef();
        }
        throw new AssertionError(this.index);
    }
}
