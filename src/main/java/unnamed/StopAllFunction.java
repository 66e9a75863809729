package unnamed;

/**
 * One-argument function that ignores its input, stops all playback and closes all scenarium
 * services reached through the provider's owner, then returns KotlinUnit.a.
 */
public final class StopAllFunction extends CompiledLambda implements OneArgFunction {
    public final LazyStateProvider owner;

    public StopAllFunction(LazyStateProvider provider) {
        // The 1 passed to the superclass is this lambda's arity.
        super(1);
        this.owner = provider;
    }

    @Override
    public final Object a(Object input) {
        // Playback is stopped before the scenarium services are closed.
        AudioPlaybackController.access$getPlaybackService$p(this.owner.owner).stopAll();
        AudioPlaybackController.access$getScenariumService$p(this.owner.owner).closeAll();
        return KotlinUnit.a;
    }
}
