/*
 * Deferred supplier that passes a new StopAllFunction bound to this provider to LazyFactory.create
 * and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStateProvider extends AbstractLambda implements Function0 {
    public final AudioPlaybackController owner;

    @Override
    public final Object invoke() {
        return LazyFactory.create(new StopAllFunction(this));
    }

    public LazyStateProvider(AudioPlaybackController owner) {
        super(0);
        this.owner = owner;
    }
}
