/*
 * Serves a CacheRequest as an Observable of Uri2 by choosing a source. The cache-miss marker is
 * answered from the injected LensNvResult stream, filtered and then flat-mapped through
 * CacheSourceMapper, while a CachedResult is passed to the delegate.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CachingRequestSource implements RequestSource {
   public final RequestSource delegate;
   public final MediaComponent scheduler;
   public final LensNvResult<Request2> source;

   public CachingRequestSource(RequestSource delegate, MediaComponent scheduler, LensNvResult<Request2> source) {
      this.delegate = delegate;
      this.scheduler = scheduler;
      this.source = source;
   }

   @Override
   public final Observable2<Uri2> load(CacheRequest request) {
      Observable2 observable;
      if (Intrinsics.areEqual(request, CacheMissState.INSTANCE)) {
         LensNvResult<Request2> source = this.source;
         CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
         EmptyTrackingFilter filter = EmptyTrackingFilter.INSTANCE;
         Preconditions3.checkNotNull(filter, "predicate is null");
         Observable2 filtered = Preconditions2.onAssembly(new TransformingSource(source, filter));
         CacheSourceMapper mapper = new CacheSourceMapper(this);
         observable = filtered.flatMap(mapper);
         logEvent = CacheLogEvent.DALMENIX;
      } else {
         if (!(request instanceof CachedResult)) {
            // Any other request kind is rejected with ProcessorException.
            throw new ProcessorException();
         }

         observable = this.delegate.load(request);
      }

      // Applied to both branches, so the chosen source's subscription work runs on the component's
      // scheduler.
      return observable.subscribeOn(this.scheduler.scheduler());
   }
}
