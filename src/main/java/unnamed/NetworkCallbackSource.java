package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observes the default network through a {@link ConnectivityManager} callback.
 */
public final class NetworkCallbackSource implements AsyncAction<MaybeValue<Network>> {

    public final ConnectivityManager connectivityManager;
    public static final NetworkCallbackSourceCompanion Companion = new NetworkCallbackSourceCompanion();

    /**
     * Constructor for the class.
     * @param connectivityManager connectivity manager used to register the callback; may be null.
     */
    public NetworkCallbackSource(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void run(TypedObserver<MaybeValue<Network>> observer) {
        NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback(observer);

        ConnectivityManager connectivityManager = this.connectivityManager;
        // With a null manager no callback is registered, so the observer never receives network
        // changes.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(networkChangeCallback);
        }

        // The disposable is set even without a manager, so disposal always runs
        // NetworkCallbackUnregisterer.
        Disposable disposable = Preconditions2.fromAction(new NetworkCallbackUnregisterer(this, networkChangeCallback));
        // The observer must be a CreateEmitter that is also an AtomicReference; any other
        // TypedObserver throws ClassCastException.
        DisposableHelper.set((AtomicReference) (CreateEmitter) observer, disposable);
    }
}
