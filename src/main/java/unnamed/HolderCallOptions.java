package unnamed;

import com.belrorix.camerakit.internal.ResultHolder;

/** The call options that ProviderFactory2 provides: they carry the holder it was made with. */
public final class HolderCallOptions implements CallOptions2 {
    public final ResultHolder holder;

    public HolderCallOptions(ResultHolder holder) {
        this.holder = holder;
    }
}
