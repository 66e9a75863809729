/*
 * Predicate that keeps only items whose source equals TargetSource.INSTANCE; an item that is not a
 * SourceProvider causes a ClassCastException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentTypeFilter<T> implements Filter {
    public static final ContentTypeFilter instance = new ContentTypeFilter();

    @Override
    public final boolean test(Object obj) {
        SourceProvider it = (SourceProvider) obj;
        return Intrinsics.areEqual(it.getSource(), TargetSource.INSTANCE);
    }
}
