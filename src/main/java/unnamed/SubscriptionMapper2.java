/*
 * Given an Observable, keeps the items that pass SourceFilter, drops consecutive repeats, expands
 * each through a BatchSubmitter bound to this mapper, and subscribes, returning the subscription
 * handle.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Set;

public final class SubscriptionMapper2 implements ItemListSource {
    public final ItemProvider provider;
    public final Observer3<Set<ImageUri>> subject;

    @Override
    public final Object apply(Object upstream) {
        upstream = ((Observable2) upstream).filter(SourceFilter.INSTANCE);
        upstream = ((Observable2) upstream).distinctUntilChanged();
        upstream = ((Observable2) upstream).flatMap(new BatchSubmitter(this));

        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;

        Observable2 observerObservable = (Observable2) upstream;
        Observer3<Set<ImageUri>> observer = this.subject;

        // With a subject, events go through a DisposableObserverWrapper, which is itself returned
        // as the handle; without one, subscribeSilently provides the handle.
        if (observer != null) {
            DisposableObserverWrapper wrapper = new DisposableObserverWrapper(observer);
            observerObservable.subscribeWith(wrapper);

            return wrapper;
        } else {
            return observerObservable.subscribeSilently();
        }
    }

    public SubscriptionMapper2(ItemProvider provider) {
        this.provider = provider;
        this.subject = null;
    }
}
