/*
 * Given a Context2, builds a RemoteServiceProcessor from the stored query executor, settings and
 * remote API service factories. Each factory is first wrapped in a MetricsHolder with the metrics
 * sink and the default request and response handlers. The wrapped list is then turned into a set
 * before being passed on.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Set;
import unnamed.*;

public final class LensCoreProvider extends AbstractFunction implements Function12 {

    public final QueryExecutor lensCoreHolder;
    public final Set factories;
    public final FailureMappingConsumer settings;
    public final MetricsSink timer;

    @Override
    public final Object invoke(Object obj) {
        Context2 context = (Context2) obj;
        QueryExecutor executor = this.lensCoreHolder;
        Iterable set = this.factories;
        MetricsSink sink = this.timer;
        ArrayList list = new ArrayList(CollectionSizer.sizeOrDefault(set));
        // The stored set is cast element by element to factories here, so an element of any other
        // type throws ClassCastException during this loop.
        for (LensesComponent.RemoteApiService.Factory instance : (Iterable<LensesComponent.RemoteApiService.Factory>) set) {
            list.add(new MetricsHolder(instance, sink, DefaultRequestHandler.INSTANCE, DefaultResponseHandler.INSTANCE));
        }
        Set wrappedFactories = CollectionHelper.toSet(list);
        FailureMappingConsumer settings = this.settings;
        return new RemoteServiceProcessor(context, executor, wrappedFactories, settings, StringToUriFunction.INSTANCE);
    }

    public LensCoreProvider(QueryExecutor executor, Set set, FailureMappingConsumer settings, MetricsSink sink) {
        super(1);
        this.lensCoreHolder = executor;
        this.factories = set;
        this.settings = settings;
        this.timer = sink;
    }
}
