/*
 * Function that keeps, in order, only the LensInfo2 items whose id equals the queryId of the
 * wrapped criteria. An empty input returns EmptyList.INSTANCE without touching the criteria.
 * Otherwise target must be a QueryCriteriaById and every item a LensInfo2, or a cast fails.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MatchingItemsMapper<T, R> implements ThrowingFunction {
    public final QueryCriteria target;

    public MatchingItemsMapper(QueryCriteria criteria) {
        this.target = criteria;
    }

    @Override
    public final Object apply(Object object) {
        List items = (List) object;
        Object result;
        if (items.isEmpty()) {
            result = EmptyList.INSTANCE;
        } else {
            // A fresh list is built on each call, so a non-empty input with no matches yields an
            // empty ArrayList rather than EmptyList.INSTANCE.
            Collection matching = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (Preconditions.areEqual(((LensInfo2) item).id, ((QueryCriteriaById) this.target).queryId)) {
                    matching.add(item);
                }
            }
            result = matching;
        }
        return result;
    }
}
