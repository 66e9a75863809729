/*
 * Zero-argument lambda. Each invoke calls createHandler on its MediaComponent with
 * Schedulers.main(), and nothing is kept between calls.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ProviderFunction4 extends Lambda implements ResultSupplier {
    public final MediaComponent provider;

    public ProviderFunction4(MediaComponent mediaComponent) {
        super(0);
        this.provider = mediaComponent;
    }

    @Override
    public final Object invoke() {
        MediaComponent c = this.provider;
        Schedulers schedulers = Schedulers.INSTANCE;
        return c.createHandler(Schedulers.main());
    }
}
