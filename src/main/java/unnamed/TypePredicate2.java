/*
 * Filter that passes only ContentState values. The ValueSupplier cast runs first, so non-null
 * objects of other types throw ClassCastException, while null yields false.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TypePredicate2<T> implements Filter {

    public static final TypePredicate2 INSTANCE = new TypePredicate2<>();

    @Override
    public final boolean test(Object obj) {
        return (ValueSupplier) obj instanceof ContentState;
    }
}
