/*
 * Turns pushed state events and AR settings into a tooltip state stream. Events enter through
 * stateConsumer into a serialized subject. stateObservable is built lazily, shared by its
 * subscribers, and switches to a new inner stream on each distinct event. An enabled event watches
 * the settings' enabled flag. While that flag is true, it waits the delay given by the timer
 * signal, marks the tooltip seen and emits EnabledAction, reporting and swallowing any error on
 * that path.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ArBarTooltipUseCase implements TooltipUseCase {
    public final Clock clock;
    public final AnalyticsEventHandler eventSink;
    public final ProjectEntity tooltipTracker;

    @Override
    public final ValueConsumer3 getEventConsumer() {
        throw null;
    }

    @Override
    public final Observable2 getStateObservable() {
        throw null;
    }

    public final ArSettings settings;
    public final Signal timer;
    public final TimeUnit unit;
    public final ValueConsumer3 stateConsumer;
    public final RefCountingObservable stateObservable;
    public final AbstractWrapper stateSource;

    /**
     * Wraps the error in an ErrorEvent attributed to the tracker under a fixed feature tag and a
     * NoOpScheduler, then passes it to the event sink.
     */
    public static final void reportError(ArBarTooltipUseCase useCase, Throwable error) {
        Preconditions3.checkNotNullParameter(useCase, "");
        AnalyticsEventHandler analyticsEventHandler = useCase.eventSink;
        ProjectEntity projectEntity = useCase.tooltipTracker;
        AttributedFeatureLogger attributedFeatureLogger = new AttributedFeatureLogger(projectEntity, CarouselUseCaseRegistry.listOf("DefaultArBarTooltipUseCase"), NoOpScheduler.INSTANCE);
        Preconditions3.checkNotNullExpressionValue(error, "");
        analyticsEventHandler.handle(new ErrorEvent(attributedFeatureLogger, error));
    }

    public ArBarTooltipUseCase(ArSettings arSettings, Clock clock, AnalyticsEventHandler analyticsEventHandler, ProjectEntity projectEntity, ConstantSignal signal, TimeUnit timeUnit) {
        Preconditions3.checkNotNullParameter(timeUnit, "completionTimeUnit");
        this.settings = arSettings;
        this.clock = clock;
        this.eventSink = analyticsEventHandler;
        this.tooltipTracker = projectEntity;
        this.timer = signal;
        this.unit = timeUnit;
        // toSerialized lets onNext come from several threads without overlapping emissions.
        AbstractWrapper subject = PublishSubject3.create().toSerialized();
        this.stateSource = subject;
        this.stateConsumer = value -> subject.onNext((Object) value);
        // defer builds the chain only at first subscription, and share lets all subscribers use
        // one upstream subscription.
        this.stateObservable = Observable2.defer((Supplier2) () -> createStateObservable(this)).share();
    }

    public static final BadgeState createStateObservable(ArBarTooltipUseCase useCase) {
        Preconditions3.checkNotNullParameter(useCase, "");
        // distinctUntilChanged keeps a repeat of the same event from restarting the current inner
        // stream; switchMap disposes the previous inner stream when a new event arrives.
        return useCase.stateSource.distinctUntilChanged().switchMap(event -> mapState(useCase, (StateEvent) event));
    }

    public static final BadgeState mapState(ArBarTooltipUseCase useCase, StateEvent stateEvent) {
        Preconditions3.checkNotNullParameter(useCase, "");
        if (stateEvent instanceof EnabledStateEvent) {
            return useCase.settings.getEnabled().distinctUntilChanged().switchMap(enabled -> mapEnabled(useCase, (Boolean) enabled));
        } else if (stateEvent instanceof DisabledStateEvent) {
            return Observable2.just(IdleState.INSTANCE);
        } else {
            if (stateEvent instanceof ErrorStateEvent) {
                // An error event marks the tooltip seen before settling to IdleState.
                return useCase.settings.markSeen().andThen((Observable2) Observable2.just(IdleState.INSTANCE));
            }
            // Any other event type throws.
            throw new LensRuntimeException();
        }
    }

    public static final BadgeState mapEnabled(ArBarTooltipUseCase useCase, Boolean enabled) {
        Preconditions3.checkNotNullParameter(useCase, "");
        Preconditions3.checkNotNullExpressionValue(enabled, "enabled");
        // onErrorComplete turns a reported failure of the timer or of markSeen into completion, so
        // EnabledAction is still emitted after an error.
        return enabled.booleanValue() ? useCase.timer.flatMap((IoThrowingFunction) delay -> createDelay(useCase, (Long) delay)).flatMapCompletable(delay -> fetchState(useCase, (Long) delay)).doOnError((ValueConsumer3) error -> reportError(useCase, (Throwable) error)).onErrorComplete().andThen(Observable2.just(EnabledAction.INSTANCE)) : Observable2.just(IdleState.INSTANCE);
    }

    public static final DelayedSignal createDelay(ArBarTooltipUseCase useCase, Long delay) {
        Preconditions3.checkNotNullParameter(useCase, "");
        Preconditions3.checkNotNullExpressionValue(delay, "");
        // Emits once after delay units of the configured TimeUnit, timed on the clock's scheduler.
        return Signal.timer(delay.longValue(), useCase.unit, useCase.clock.getScheduler());
    }

    /**
     * The delay value is not used; marking seen is the only effect.
     */
    public static final SessionUpdate fetchState(ArBarTooltipUseCase useCase, Long delay) {
        Preconditions3.checkNotNullParameter(useCase, "");
        return useCase.settings.markSeen();
    }
}
