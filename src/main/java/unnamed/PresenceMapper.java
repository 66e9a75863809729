/*
 * For any PlayerState other than ReadyState, returns an empty observable. For ReadyState, it
 * observes the presenter source's storage, keeps CameraFeature items that pass InstanceOfFilter,
 * and maps each through ReturnConstantMapper.
 */
package unnamed;

public final class PresenceMapper<T, R>
implements Function {


    public PresenceMapper(SessionEventsComponent presenter) {
        super();
        this.presenter = presenter;
    }

    public final SessionEventsComponent presenter;

    @Override
    public final Object apply(Object obj) {
        if (!((PlayerState) obj instanceof ReadyState)) {
            return RuntimeUtils.onAssembly(EmptyValue.EMPTY);
        }

        return ComponentFactory.
            getStorage(this.presenter.source).
            observe().
            filter(InstanceOfFilter.INSTANCE).
            ofType(CameraFeature.class).
            map(ReturnConstantMapper.INSTANCE);
    }
}
