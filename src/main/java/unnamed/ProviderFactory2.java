/*
 * ResultProvider that returns a new HolderCallOptions, wrapping the ResultHolder given at
 * construction, on every provide call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProviderFactory2 implements ResultProvider {
    public final ResultHolder provider;

    public ProviderFactory2(ResultHolder holder) {
        this.provider = holder;
    }

    @Override // unnamed.ResultProvider
    public final CallOptions2 provide() {
        return new HolderCallOptions(this.provider);
    }
}
