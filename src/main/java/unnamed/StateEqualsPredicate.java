/*
 * Shared filter that passes a value only when its source equals DefaultSource2.INSTANCE by
 * Preconditions.areEqual; a value that is not a SourceProvider throws on the cast.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateEqualsPredicate<T>
        implements Filter {
    public static final StateEqualsPredicate INSTANCE = new StateEqualsPredicate<>();

    @Override
    public final boolean test(Object
                                      it) {
        return Preconditions.areEqual(((SourceProvider) it).getSource(), DefaultSource2.INSTANCE);
    }
}
