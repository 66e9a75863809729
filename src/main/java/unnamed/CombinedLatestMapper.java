/*
 * Turns an active filter state into a stream that emits at most one combined result for that lens.
 * apply builds four sources. The first is the first TurnedOff event from the face tracker for this
 * lens id, mapped with the start time. The second is time spans from the session states, summed
 * and cut off by that first source. The third is a resolve of the session request that records its
 * start and end into a shared holder. The fourth is the session events for the lens. All four are
 * merged with combineLatest through LatestResultCombiner.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class CombinedLatestMapper<T, R> implements ThrowingFunction {
    public final SessionMapper3 owner;
    public final ComponentProvider session;

    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException unless the input is an ActiveFilterState.
        FilterState s = (ActiveFilterState) obj;
        // Captured once per apply call, so every mapped time is measured from this moment.
        long startMs = this.owner.sessionSource.clock.now(TimeUnit.MILLISECONDS);
        NonEmptyString itemId = s.lensId;
        // replay().autoConnect() shares a single subscription, because this stream feeds
        // combineLatest and also stops the span and resolve streams.
        Observable2 source1 = this.session.getFaceTracker().observe().ofType(TurnedOff.class).filter(new LensIdFilter(itemId)).cast(Object.class).observeOn(this.owner.clock).take(1L).map(new ElapsedTimeMapper(this, startMs)).replay().autoConnect();
        Observable2 timeSpans = this.owner.sessionSource.states.map(StateMapper.INSTANCE).distinctUntilChanged().replay().autoConnect().map(new TimeSpanMapper(this)).takeUntil(source1);
        SumTimeSpansFunction sumFunction = SumTimeSpansFunction.INSTANCE;
        Object mapper = sumFunction;
        // Wraps sumFunction in a FunctionWrapper when it is non-null. take(1) keeps only the first
        // sum.
        Observable2 source2 = timeSpans.map((ThrowingFunction) (mapper != null ? new FunctionWrapper(sumFunction) : mapper)).take(1L);
        ValueHolder3 builder = new ValueHolder3();
        // Starts at 0. ResolveStartRecorder and ResolveEndRecorder both receive this holder.
        builder.value = 0L;
        RequestResolver<RecycledBuffer, ResolveResult> resolver = this.session.getCodecFactory().newResolver();
        SessionSource source = this.owner.sessionSource;
        // The resolve stops once source1 emits, and suppressErrors keeps a failed resolve from
        // erroring the combined stream.
        Observable2 source3 = resolver.resolve(source.request, source.requestOptions).doOnStart(new ResolveStartRecorder(this, builder)).until(source1).suppressErrors().doOnEnd(new ResolveEndRecorder(this, builder)).toObservable();
        Lenses2 lenses = Lenses2.INSTANCE;
        Observable2<SessionEvent> source4 = this.owner.sessionSource.events.filter(new LensIdMatcher(itemId));
        LatestResultCombiner combiner = new LatestResultCombiner<>(itemId);
        NullChecks.requireNonNull(source1, "source1 is null");
        NullChecks.requireNonNull(source2, "source2 is null");
        NullChecks.requireNonNull(source3, "source3 is null");
        NullChecks.requireNonNull(source4, "source4 is null");
        // combineLatest needs a value from each of the four sources before the combiner runs.
        Observable2 combined = Observable2.combineLatest(FunctionAdapters.toFunction(combiner), StreamDefaults.BUFFER_SIZE, new StreamSource[]{source1, source2, source3, source4});
        if (combined == null) {
            Preconditions.throwNpe();
            throw null;
        }
        // Completes after the first combined value.
        return combined.take(1L);
    }

    public CombinedLatestMapper(SessionMapper3 owner, ComponentProvider session) {
        this.owner = owner;
        this.session = session;
    }
}
