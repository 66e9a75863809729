/*
 * Passes FilterState items whose key equals the first element of the SourcePair in
 * consumable.value, which is read anew on each test.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class FilterPredicate<T> implements Filter {
    public final Consumable consumable;

    @Override
    public final boolean test(Object obj) {
        return Intrinsics.areEqual(((FilterState) obj).key, ((SourcePair) this.consumable.value).getFirst());
    }

    public FilterPredicate(Consumable consumable) {
        this.consumable = consumable;
    }
}
