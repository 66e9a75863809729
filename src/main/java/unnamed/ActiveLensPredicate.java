/*
 * Filter that passes an item only when the pair wrapped in its Consumable value has
 * ActiveState.ACTIVE as its second element; one shared instance serves every caller.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActiveLensPredicate<T> implements Filter {
    public static final ActiveLensPredicate INSTANCE = new ActiveLensPredicate();

    @Override // unnamed.Filter
    public final boolean test(Object obj) {
        SourcePair it = (SourcePair) ((Consumable) obj).value;
        return Intrinsics.areEqual(it.getSecond(), ActiveState.ACTIVE);
    }
}
