/*
 * Maps a ComponentProvider to its face tracker's events, keeping only ContentItemType ones. Each
 * one is flat-mapped through a CombinedLatestMapper holding this mapper and the provider. The
 * controller and clock fields are kept for that mapper.
 */
package unnamed;

public final class SessionMapper3<T, R> implements ThrowingFunction {
    public final PublishSubject3 clock;
    public final SessionController sessionSource;

    public SessionMapper3(SessionController sessionSource, PublishSubject3 clock) {
        this.sessionSource = sessionSource;
        this.clock = clock;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        ComponentProvider uiComponent = (ComponentProvider) t;
        return uiComponent.getFaceTracker().events().filterType(ContentItemType.class).flatMap(new CombinedLatestMapper(this, uiComponent));
    }
}
