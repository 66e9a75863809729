/*
 * Names a function type that takes a stream of resource-request lists and returns a Disposable.
 */
package unnamed;

import java.util.List;

public interface ResourceRequestCallback extends ResultFunction<Observable2<List<? extends ResourceRequest2>>, Disposable> {}
