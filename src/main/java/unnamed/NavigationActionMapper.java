/*
 * Maps a navigation action to a stream: NotAnimatedState actions go through the lazily provided
 * stream, and ImmediateAction is emitted on its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NavigationActionMapper<T, R> implements ThrowingFunction {
    public final LazyStreamProvider lazyProvider;

    public NavigationActionMapper(LazyStreamProvider lazyStreamProvider) {
        this.lazyProvider = lazyStreamProvider;
    }

    /**
     * The provider's stream value is read on each call. Any action type other than these two
     * throws UnknownTypeException.
     */
    @Override
    public final Object apply(Object o) {
        NavigationAction action = (NavigationAction) o;
        Observable2 observable2;
        if (action instanceof NotAnimatedState) {
            observable2 = ((Observable2) this.lazyProvider.stream.getValue()).map(new SurfaceFilter(action));
        } else {
            if (!Checks.areEqual(action, ImmediateAction.INSTANCE)) {
                throw new UnknownTypeException();
            }
            observable2 = Observable2.just(action);
        }
        return observable2;
    }
}
