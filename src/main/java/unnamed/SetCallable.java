/*
 * Looks up the subscriptions registered under the request's id in the owner session's registry. It
 * returns the set found, or NoValue.INSTANCE when none is stored, so call never returns null.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

public final class SetCallable<V> implements Callable {
   public final FilterRequest source;
   public final UriRequestDispatcher owner;

   @Override
   public final Object call() {
      Set<Disposable> disposables = this.owner.session.registry.subscriptions.get(this.source.request.id);
      return disposables != null ? disposables : NoValue.INSTANCE;
   }

   public SetCallable(FilterRequest source, UriRequestDispatcher owner) {
      this.source = source;
      this.owner = owner;
   }
}
