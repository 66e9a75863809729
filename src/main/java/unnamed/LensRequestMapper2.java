/*
 * Maps each request to one merged stream of three sources: the request itself, a branch on the
 * request's data stream, and what RequestCallable emits. The branch filters the data stream with
 * InstanceFilter2, keeps CarouselViewState items, maps them through ComponentDescriptorMapper, and
 * hands each to the session's lensUpdateConsumer. It then flatMaps them through
 * ConstantEmptyMapper. The branch subscribes on the provider's worker scheduler. The
 * RequestCallable source is observed on the provider's handler component.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensRequestMapper2<T, R> implements Function {
   public final CarouselBuilder session;
   public final MediaComponent provider;

   @Override
   public final Object apply(Object o) {
      FeedSource request = (FeedSource)o;
      // Unused; only reads the constant
      LensCoreType coreType = LensCoreType.DALMENIX;
      // merge subscribes to all three sources together, so the request is emitted at once without
      // waiting for the other two.
      return Observable2.merge(
              Observable2.just(request),
              request.getDataStream().
                      filter(InstanceFilter2.INSTANCE).
                      ofType(CarouselViewState.class).
                      map(ComponentDescriptorMapper.INSTANCE).
                      subscribeOn(this.provider.getWorkerScheduler()).
                      doOnNext(this.session.lensUpdateConsumer).
                      flatMap(ConstantEmptyMapper.INSTANCE),
              Observable2.create(new RequestCallable(request))
                      .observeOn(this.provider.getHandlerComponent())
      );
   }

   public LensRequestMapper2(CarouselBuilder session, MediaComponent provider) {
      this.session = session;
      this.provider = provider;
   }
}
