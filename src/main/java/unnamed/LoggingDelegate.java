/*
 * Wraps another SearchInteractor and forwards each call to it unchanged, except isVisible. That
 * call returns an ApplyFilterWithTransformer built from the delegate and the config's logging
 * tracker.
 */
package unnamed;

import java.util.List;

public final class LoggingDelegate implements SearchInteractor {
   public final SearchInteractor delegate;
   public final ApplyFilterWithTransformer logger;

   public LoggingDelegate(LoggingConfig config, SearchInteractor delegate) {
      this.delegate = delegate;
      // Built once in the constructor, so every isVisible call returns the same resolver instance.
      this.logger = new ApplyFilterWithTransformer(delegate, config.logging.tracker);
   }

   @Override
   public RequestResolver isVisible() {
      return this.logger;
   }

   @Override
   public RequestResolver<SelectionEvent, UnitValue> getOnSelect() {
      return this.delegate.getOnSelect();
   }

   @Override
   public Observable<AuthEvent> observeState() {
      return this.delegate.observeState();
   }

   @Override
   public RequestResolver<List<ResultItem>, List<ResultItem>> transformItems() {
      return this.delegate.transformItems();
   }

   @Override
   public RequestResolver<Object, Boolean> isEligible() {
      return this.delegate.isEligible();
   }
}
