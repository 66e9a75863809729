/*
 * Each call to invoke assembles a new Observable2 for the label component. The source from
 * sourceProvider is passed through AlwaysTrueFilter and then through the component's primaryFilter
 * and secondaryFilter, each wrapped in a BiPredicateAdapter. The result is combined with the
 * default state through StateCombiner, placed on the component's scheduler and mapped through
 * ResultMapper4. A branch built from that combined stream with LensActivationMapper and
 * LensActivationMapper2 is attached, and a second stream, taken from the source with
 * AlwaysFalseFilter and narrowed to FallbackEvent, is mapped through FallbackEventMapper and
 * passed together with the primary one to Observable2.a.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class QueryInvoker extends AbstractLambda implements NoArgFunction {
    public final ConfidentialLabelComponent labelComponent;

    @Override
    public final Object invoke() {
        // The ActionMapper3 built here is used only inside ResultMapper4 further down.
        ActionMapper3 mapper = new ActionMapper3(this);
        ConfidentialLabelComponent owner = labelComponent;
        Observable2 source = ((Observable2)ConfidentialLabelComponent.sourceProvider(owner).invoke()).a(AlwaysTrueFilter.INSTANCE);
        BiResultFunction filterFn = labelComponent.primaryFilter;
        // A filter is wrapped in an adapter only when it is set; a null filter is passed on as
        // null instead.
        PairPredicate pairPredicate = filterFn != null ? ((PairPredicate)(new BiPredicateAdapter(filterFn))) : (PairPredicate) filterFn;
        Observable2 filtered = source.a(pairPredicate);
        BiResultFunction mapFn = labelComponent.secondaryFilter;
        PairPredicate mapPredicate = mapFn != null ? ((PairPredicate)(new BiPredicateAdapter(mapFn))) : (PairPredicate) mapFn;
        Observable2 mapped = filtered.a(mapPredicate);
        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
        DefaultStateProvider stateProvider = Actions.FACTORY;
        // The scheduler is read from the component on every invoke, so each new stream uses
        // whatever scheduler the component's provider supplies at that moment.
        Observable2 combined = mapped.a(DefaultStateProvider.defaultState(), StateCombiner.INSTANCE)
                .m()
                .a(labelComponent.schedulerProvider.scheduler())
                .h(new ResultMapper4(mapper))
                .l();
        // The inner branch is derived from the combined stream itself and is restricted to
        // TjDelegateBase items; both activation mappers receive the owning component.
        Observable2 primary = combined.a(
                combined.a(DelegateEventPredicate.INSTANCE)
                        .a(TjDelegateBase.class)
                        .a(1L)
                        .h(new LensActivationMapper(owner))
                        .a(IsFalsePredicate2.INSTANCE)
                        .b(new LensActivationMapper2(owner))
        ).g(EmptyResult.INSTANCE);
        CacheLogEvent logEvent1 = CacheLogEvent.DALMENIX;
        // The fallback branch calls sourceProvider a second time rather than reusing the source
        // obtained above.
        Observable2 fallback = ((Observable2)ConfidentialLabelComponent.sourceProvider(labelComponent).invoke())
                .a(AlwaysFalseFilter.INSTANCE)
                .a(FallbackEvent.class);
        CacheLogEvent logEvent2 = CacheLogEvent.DALMENIX;
        return Observable2.a(primary, fallback.h(new FallbackEventMapper(this)))
                .k()
                .a();
    }

    public QueryInvoker(ConfidentialLabelComponent component) {
        // The base class receives 0.
        super(0);
        labelComponent = component;
    }
}
