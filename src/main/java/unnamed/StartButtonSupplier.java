/*
 * When invoked, builds the start button's stream from three sources of the EventRelayComponent:
 * the relay, the session source and the error states. Relay and session events each pass through
 * mappers and handlers created with this supplier, and error states go through
 * ConstantEmptyMapper. The three are combined with Observable.a, passed with the component's
 * eventMapper, and the result of l is returned.
 */
package unnamed;

public final class StartButtonSupplier extends AbstractLambda implements ResultSupplier {
    public final EventRelayComponent component;

    @Override
    public final Object invoke() {
        Observable relay = EventRelayComponent.getRelay(this.component);
        CacheLogEvent cacheLogEvent = CacheLogEvent.DALMENIX;
        // Each mapper and handler here gets this supplier, through which it can reach the
        // component.
        Observable relayEvents = relay.h(new StateMapper6(this)).c(new EventHandler2(this));
        CacheLogEvent cacheLogEvent1 = CacheLogEvent.DALMENIX;
        Observable sessionEvents = this.component.sessionSource.h(new SourceMapper(this)).h(new StartButtonUseCaseMapper(this)).c(new DiagnosticsConsumer(this));
        CacheLogEvent cacheLogEvent2 = CacheLogEvent.DALMENIX;
        // The sources are given in the order relay, session, errors; f is applied after the
        // component's eventMapper.
        Observable merged = Observable.a(relayEvents, sessionEvents, EventRelayComponent.getErrorStates(this.component).h(ConstantEmptyMapper.INSTANCE)).a(this.component.eventMapper).f();
        CacheLogEvent cacheLogEvent3 = CacheLogEvent.DALMENIX;
        return merged.l();
    }

    public StartButtonSupplier(EventRelayComponent eventRelayComponent) {
        super(0);
        this.component = eventRelayComponent;
    }
}
