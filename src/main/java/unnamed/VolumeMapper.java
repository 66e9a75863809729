/*
 * Maps an auth event to a stream taken from the player's storage manager, and returns an empty
 * observable for other events.
 */
package unnamed;

public final class VolumeMapper<T, R> implements Function {
    public final ComponentProvider player;

    public VolumeMapper(ComponentProvider componentProvider) {
        this.player = componentProvider;
    }

    @Override // unnamed.Function5
    public final Object apply(Object obj) {
        AuthEvent authEvent = (AuthEvent) obj;
        // A null event matches neither instanceof test, so it also yields the empty observable.
        // InitiatedRequests uses the volume stream, and AlternateAuthEvent uses observeChanges.
        return authEvent instanceof InitiatedRequests ? this.player.getStorageManager().getVolume().withDefault(SharedDefault.INSTANCE).mapValue(ConstantResultMapper.INSTANCE) : authEvent instanceof AlternateAuthEvent ? this.player.getStorageManager().observeChanges().withDefault(null).mapValue(ObservableOfConstantMapper.INSTANCE) : Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
