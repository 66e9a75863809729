/*
 * Supplier that creates a new HandlerScheduler2 on every invoke, built from the stored looper,
 * config holder and clock with LOW priority.
 */
package unnamed;

import android.os.Looper;

public final class MediaEncoderFactory extends LambdaBase implements ResultSupplier {
    public MediaEncoderFactory(Looper looper, StoreHolder configs,
                               QualifiedName clock) {
        super(0);
        this.looper = looper;
        this.config = configs;
        this.clock = clock;
    }

    @Override
    public final Object invoke() {
        return new HandlerScheduler2(this.looper, this.config, this.clock, Priority3.LOW);
    }

    public final Looper looper;
    public final StoreHolder config;
    public final QualifiedName clock;
}
