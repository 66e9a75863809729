/*
 * Reports whether the connectivity-changes callback flag is on, asking the source's config
 * provider on each invoke so the answer follows the current config.
 */
package unnamed;

public final class ConnectivityCallbackApiFlag extends LambdaBase implements ResultSupplier {

    public ConnectivityCallbackApiFlag(NetworkStatusSourceImpl source) {
        super(0);
        networkStatusSource = source;
    }

    @Override
    public final Object invoke() {
        return this.networkStatusSource.configProvider.get().isEnabled(ConnectivityFlag.CONNECTIVITY_CHANGES_USE_CALLBACK_API);
    }

    public final NetworkStatusSourceImpl networkStatusSource;
}
