/*
 * A no-argument function that builds a delayed, read-only view of a host's subject.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CreateProviderFunction extends AbstractLambda implements NoArgFunction {
    public final LazyLensSource host;

    public CreateProviderFunction(LazyLensSource lazyLensSource) {
        super(0);
        this.host = lazyLensSource;
    }

    @Override
    public final Object invoke() {
        // Delay, unit and scheduler are read from the host at each invoke, so later host changes
        // affect new observables.
        Observable2 observable = this.host.subject.hide();
        return observable.delay(this.host.delayMillis, this.host.timeUnit, this.host.scheduler);
    }
}
