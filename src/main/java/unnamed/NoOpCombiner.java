package unnamed;

import com.belrorix.camerakit.internal.ValueHolder2;

/**
 * Reducer that ignores both its provider and its value holder and always returns the wrapped
 * EmptyLensValue instance.
 */
public final class NoOpCombiner implements Reducer {

    public static final NoOpCombiner INSTANCE = new NoOpCombiner();

    @Override
    public final CompletableSource invoke(ComponentProvider obj1, ValueHolder2 obj2) {
        return Preconditions2.wrap(EmptyLensValue.INSTANCE);
    }

}
