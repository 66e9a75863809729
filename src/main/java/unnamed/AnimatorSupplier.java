/*
 * Zero-argument Kotlin function that, on each invoke, reads the relay's subject through
 * LensEventRelay.getSubject and returns its h() result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatorSupplier extends Lambda implements Function0 {
    public final LensEventRelay relay;

    public AnimatorSupplier(LensEventRelay relay) {
        super(0);
        this.relay = relay;
    }

    @Override
    public final Object invoke() {
        return LensEventRelay.getSubject(this.relay).h();
    }
}
