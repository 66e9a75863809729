/*
 * Supplies a stream of session updates. Sessions observed from sessionProvider with cacheProvider
 * are grouped by GroupKeySelector, and each group is flattened by ValueMapper2. The results are
 * collected into a ConcurrentHashMap, whose values MapValuesMapper turns into one emitted value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ConcurrentHashMap;

public final class GroupingAction extends AbstractLambda implements ResultSupplier {
    public final ProviderModule state;

    @Override
    public final Object invoke() {
        ProviderModule state = this.state;
        Observable2 sessions = state.sessionProvider.observe(state.cacheProvider);
        GroupKeySelector keySelector = GroupKeySelector.INSTANCE;
        ThrowingFunction valueSelector = Functions.identityFunction;
        int bufferSize = Flowable2.BUFFER_SIZE;
        Preconditions3.checkNotNull(
                keySelector,
                "keySelector is null"
        );
        Preconditions3.checkNotNull(
                valueSelector,
                "valueSelector is null"
        );
        Preconditions3.checkPositive(bufferSize, "bufferSize");
        // The grouped result is combined with the latest network info and mapped by
        // ItemListMapper; share lets every subscriber use one subscription to this chain.
        Observable2 items = Observable2.combineLatest(
                Preconditions2.onAssembly(
                        new GroupByObservable(
                                sessions,
                                keySelector,
                                valueSelector,
                                bufferSize
                        )
                ).flatMap(ValueMapper2.INSTANCE, Integer.MAX_VALUE)
                 .collect(new ConcurrentHashMap(), MapCollector.INSTANCE)
                 .map(MapValuesMapper.INSTANCE),
                 this.state.networkInfoProvider.observe(),
                 Unit2.INSTANCE
         ).map(new ItemListMapper(this)).share();
        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
        // Each item list becomes session updates through SessionUpdateMapper, and any error is
        // replaced by the value ConstantEmptyMapper returns.
        return items.flatMap(new SessionUpdateMapper(this), Integer.MAX_VALUE)
				 .onErrorReturn(ConstantEmptyMapper.INSTANCE);
    }

    public GroupingAction(ProviderModule state) {
        super(0);
        this.state = state;
    }
}
