/*
 * On invoke, builds a VolumeAdjustAction bound to this object and wraps it with AudioActions;
 * owner holds the AudioPlaybackController given at construction.
 */
package unnamed;

public final class DeferredValue extends AbstractLambda implements ResultSupplier {
    public final AudioPlaybackController owner;

    @Override
    public final Object invoke() {
        return AudioActions.wrap(new VolumeAdjustAction(this));
    }

    public DeferredValue(AudioPlaybackController owner) {
        super(0);
        this.owner = owner;
    }
}
