/*
 * Accepts a Consumable only when the SourcePair it holds has TakeSnapButton.INSTANCE as its second
 * element.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MatchingTypePredicate<T> implements Predicate {

    public static final MatchingTypePredicate INSTANCE = new MatchingTypePredicate<>();

    @Override
    public final boolean test(Object u) {
        // Throws ClassCastException unless u is a Consumable whose value is a SourcePair.
        return Intrinsics.areEqual(((SourcePair) ((Consumable) u).value).getSecond(), TakeSnapButton.INSTANCE);
    }
}
