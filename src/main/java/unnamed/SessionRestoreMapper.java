/*
 * Filters a list read from the session store down to the FilterRequests the configured restore
 * mode allows, then asks the face tracker's RequestResolver to observe them. Elements that are not
 * FilterRequests are dropped; RESTORE_ALL keeps every request, RESTORE_ONLY_BUNDLED keeps those
 * LensUtils.isAndroidAssetUri accepts, and RESTORE_ONLY_DYNAMIC keeps the rest.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionRestoreMapper<T, R> implements ThrowingFunction {
  public final SessionRestoreConfig config;
  public final ComponentProvider client;

  @Override
  public final Object apply(Object input) {
    // The input must be an ArrayList, or the cast throws ClassCastException.
    List<?> original = (ArrayList<?>) input;
    new StringBuilder("Raw info from session store: ").append(original);
    List<FilterRequest> chosen = new ArrayList<>();
    Iterator<?> i = original.iterator();
    while (i.hasNext()) {
      FilterRequest candidate;
      Object e = i.next();
      Object element = e instanceof FilterRequest ? e : null;
      candidate = (FilterRequest) element;
      if (candidate != null) {
        switch (this.config.mode) {
          case RESTORE_ALL: {
            boolean res = true;
            candidate = res ? candidate : null;
            break;
          }
          case RESTORE_ONLY_BUNDLED: {
            boolean res = LensUtils.isAndroidAssetUri(candidate);
            candidate = res ? candidate : null;
            break;
          }
          case RESTORE_ONLY_DYNAMIC: {
            boolean res = (!LensUtils.isAndroidAssetUri(candidate));
            candidate = res ? candidate : null;
            break;
          }
          default: {
            // Any other mode throws ProcessorException, abandoning the whole list.
            throw new ProcessorException();
          }
        }
      } else {
        candidate = null;
      }
      FilterRequest it = candidate;
      if (it != null) {
        chosen.add(it);
      }
    }
    new StringBuilder("Requests to restore: ").append(chosen);
    // With nothing to restore the resolver is not called and a result of Boolean.TRUE is returned
    // instead; for example, in bundled-only mode a list holding only dynamic requests yields that
    // TRUE result.
    if (!chosen.isEmpty()) {
      List<?> requests = chosen;
      LensNvResult<List<FilterRequest>> v = (LensNvResult<List<FilterRequest>>) ((RequestResolver) client.getFaceTracker().getRequestResolver()).observe(requests);
      return v;
    } else {
      LensNvResult<List<FilterRequest>> v = LensNvResult.of(Boolean.TRUE);
      return v;
    }
  }

  public SessionRestoreMapper(SessionRestoreConfig config, ComponentProvider client) {
    this.config = config;
    this.client = client;
  }
}
