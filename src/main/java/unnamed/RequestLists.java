/*
 * Wraps a snapshot of a request list so that later changes to the source list do not show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A read-only copy of a list of requests. */
public final class RequestLists {
    public final List<FilterRequest> items;

    private RequestLists(List<FilterRequest> items) {
        this.items = items;
    }

    public static RequestLists immutableCopy(List<FilterRequest> list) {
        // The list is copied first and the copy is wrapped read-only, so writes through items
        // throw; a null list fails in the copy.
        return new RequestLists(Collections.unmodifiableList(new ArrayList<>(list)));
    }
}
