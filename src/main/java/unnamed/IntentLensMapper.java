package unnamed;

import android.content.Intent;

public final class IntentLensMapper<T, R> implements ThrowingFunction {
    public final NetworkStateProvider provider;

    @Override
    public final Object apply(Object o) {
        Intent intent = (Intent) o;
        return NetworkStateProvider.readNetworkInfo(this.provider, intent);
    }

    public IntentLensMapper(NetworkStateProvider networkStateProvider) {
        this.provider = networkStateProvider;
    }
}
