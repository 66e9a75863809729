/*
 * Function that searches a list of Item for the first one whose sessionId equals matchKey. A match
 * is returned as a singleton list wrapped in ValueResult; without one, the result comes from the
 * repository's lenses, which are passed a MissingLensMapper.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SessionMatcher<T, R> implements Function {
    @Override
    public final Object apply(Object o) {
        // The input must be a List of Item, otherwise the casts fail. An empty list goes straight
        // to the fallback.
        Iterator iterator = ((List) o).iterator();

        Object element;
        // The loop stops at the first match, or sets element to null once the list runs out. For
        // items with sessionIds [s1, s2] and key s2, the second item is returned; with key s3,
        // element ends up null.
        do {

            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
        } while(!Objects2.areEqual(((Item)element).sessionId, this.matchKey));

        Item match = (Item)element;
        // Without a matching item, the lookup falls back to the lenses source.
        return match != null ? ValueResult.of((Object) Collections.singletonList(match)) : sessionSource.lenses.b(new MissingLensMapper(this));
    }

    public SessionMatcher(GrpcLensRepository repository, NonEmptyString key) {
        this.sessionSource = repository;
        this.matchKey = key;
    }

    public final GrpcLensRepository sessionSource;
    public final NonEmptyString matchKey;
}
