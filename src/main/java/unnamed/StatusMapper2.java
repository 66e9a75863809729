/*
 * Maps a Boolean to a state stream: true loads the user profile on a background scheduler, filters
 * with Functions.truePredicate, takes the first result and emits ActivatedState2.instance; false
 * emits DeactivatedState2.INSTANCE at once.
 */
package unnamed;

public final class StatusMapper2<T, R> implements ThrowingFunction {
    public final LoginStateMapper mapper;

    public final ComponentProvider provider;

    public StatusMapper2(LoginStateMapper manager, ComponentProvider provider) {
        this.mapper = manager;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            return LensUtils.selectFn1Events(this.mapper.owner.dependencies.profileSource.load(this.provider.getUserProfile()).subscribeOn(this.mapper.owner.dependencies.schedulers.background())).filter(Functions.truePredicate).first().thenReturn(ActivatedState2.instance);
        } else {
            return Observable2.just(DeactivatedState2.INSTANCE);
        }
    }
}
