/*
 * Answers lens queries by turning the criteria into a stream of results and delivering them to a
 * consumer. get takes only the first result and observe keeps every result; both go through query,
 * which adds the subscription to the shared composite so it is released when that composite is
 * disposed. Available criteria fetch each listed group through lensLookup and zip the lists; ById
 * criteria fetch one group and map the matching lens.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;

public final class LensRepository4 implements LensesComponent.Repository {

    public final ResultFunction<String, ResultProvider2> lensLookup;
    public final CompositeDisposable2 settings;

    public LensRepository4(ResultFunction<? super String, ? extends ResultProvider2> lensLookup, CompositeDisposable2 settings) {
        this.lensLookup = (ResultFunction<String, ResultProvider2>) lensLookup;
        this.settings = settings;
    }

    @Override
    public final void get(LensesComponent.Repository.QueryCriteria query, Consumer<LensesComponent.Repository.Result> consumer) {
        query(1L, query, consumer);
    }

    @Override
    public final Closeable observe(LensesComponent.Repository.QueryCriteria query, Consumer<LensesComponent.Repository.Result> consumer) {
        return query(Long.MAX_VALUE, query, consumer);
    }

    /**
     * Long.MAX_VALUE means unlimited, and any smaller count applies take. Once the composite is
     * disposed, the consumer gets Result.None at once and a no-op Closeable is returned.
     */
    private Closeable query(long count, LensesComponent.Repository.QueryCriteria criteria, Consumer<LensesComponent.Repository.Result> consumer) {
        Closeable result;
        if (this.settings.disposed) {
            consumer.accept(LensesComponent.Repository.Result.None.a);
            result = NoopCloseable.INSTANCE;
        } else {
            ObservableStream observable;
            //表示查询可用Lens
            if (criteria instanceof LensesComponent.Repository.QueryCriteria.Available) {
                // 查询可用
                Iterable groupIds = ((LensesComponent.Repository.QueryCriteria.Available) criteria).a();
                ArrayList<ObservableStream> arrayList = new ArrayList<ObservableStream>(Preconditions2.sizeOf(groupIds, 10));
                for (String str : (Iterable<String>) groupIds) {
                    ObservableStream fetched;
                    ObservableStream observable2;
                    ResultProvider2 vo = this.lensLookup.apply(str);
                    // A group with no provider, a null fetch or a failing fetch contributes an
                    // empty list, so zip still gets one stream per group and one failing group
                    // does not fail the query.
                    if (vo == null || (fetched = vo.fetch(AllCriteria.INSTANCE)) == null || (observable2 = fetched.onErrorReturnItem(EmptyList.EMPTY)) == null) {
                        observable2 = ObservableStream.just((Object) EmptyList.EMPTY);
                    }
                    arrayList.add(observable2);
                }
                // zip waits for one list from each group stream and combines them with
                // QueryResultMapper.
                observable = ObservableStream.zip(arrayList, new QueryResultMapper(criteria));
                // 表示使用Lens id 查询Lens
            } else if (criteria instanceof LensesComponent.Repository.QueryCriteria.ById) {
                SingletonsFactory companion = Singletons.Companion;
                LensesComponent.Repository.QueryCriteria.ById byId = (LensesComponent.Repository.QueryCriteria.ById) criteria;
                // Only a NonEmptyString built from the criteria's first value leads to a fetch;
                // anything else yields Result.None.
                Singletons oh = SingletonsFactory.of(byId.a());
                ObservableStream observable3;
                // 不为空
                if (oh instanceof NonEmptyString) {
                    // The provider is looked up by the criteria's second value, while the fetch
                    // uses the wrapped first value.
                    ResultProvider2 vo2 = this.lensLookup.apply(byId.b());
                    ObservableStream found;
                    if (!(vo2 == null || (found = vo2.fetch(new QueryCriteriaById((NonEmptyString) oh))) == null)) {
                        observable3 = found;
                    } else {
                        observable3 = ObservableStream.just((Object) EmptyList.EMPTY);
                    }
                    // A missing provider or null fetch falls back to an empty list before mapping;
                    // any error from fetching or mapping becomes Result.None.
                    observable3 = observable3.flatMap(new LensByIdMapper(criteria)).onErrorReturnItem(LensesComponent.Repository.Result.None.a);
                    // 为空
                } else {
                    observable3 = ObservableStream.just(LensesComponent.Repository.Result.None.a);
                }
                observable = observable3;
            } else {
                // Criteria of any other type are rejected.
                throw new ProcessorException();
            }
            if (count < Long.MAX_VALUE) {
                observable = observable.take(count);
            }

            // 执行查询结果，回调给Consumer
            Disposable subscribe = observable.subscribe(new ResultDeliveryConsumer(consumer), new LensesResultConsumer(consumer));
            this.settings.add(subscribe);
            // Closing the returned Closeable disposes this subscription.
            result = new DisposableCloseable(subscribe);
        }
        return result;
    }
}
