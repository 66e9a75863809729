/*
 * Maps a ComponentProvider to a pair made of its event bus and the RemoteAssetDescriptor given at
 * construction.
 */
package unnamed;

public final class ScopeMapper<T, R> implements ThrowingFunction {

    public final RemoteAssetDescriptor provider;

    public ScopeMapper(RemoteAssetDescriptor provider) {
        this.provider = provider;
    }


    @Override
    public final Object apply(Object o) {

        ComponentProvider it = (ComponentProvider) o;
        EventBus eventBus = it.getEventBus();

        return new Pair2<>(eventBus, provider);

    }

}
