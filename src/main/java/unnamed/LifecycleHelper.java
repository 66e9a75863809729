/*
 * Disposable handle for an application lifecycle observer tied to a LifecycleOwner that is
 * resolved lazily. The registered flag tracks whether the observer is attached, and dispose
 * detaches it at most once. The constructor also starts the Clock2 obtained from the supplier.
 */
package unnamed;

import android.os.Build;

import androidx.lifecycle.LifecycleOwner;

import com.belrorix.framework.lifecycle.ApplicationLifecycleHelper$lifecycleObserver$1;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleHelper implements Disposable {

    public final ApplicationLifecycleHelper$lifecycleObserver$1 lifecycleObserver;

    public final Factory4<Clock2> supplier;

    @Override
    public void dispose() {

        // compareAndSet lets only the call that flips the flag from true to false remove the
        // observer, so repeated or concurrent dispose calls detach it once.
        if (registered.compareAndSet(true, false)) {

            ((LifecycleOwner) lifecycleOwner.getValue()).getLifecycle().b(lifecycleObserver);
        }
    }

    @Override
    public boolean isDisposed() {
        // Reports disposed whenever the flag is false, which includes the state right after
        // construction.
        return !registered.get();
    }

    public final ValueProvider lifecycleOwner;

    public final Factory4<LifecycleOwner> lifecycleOwnerProvider;

    public final AtomicBoolean registered;

    public LifecycleHelper(Factory4<Clock2> supplier) {

        super();

        Factory4<LifecycleOwner> provider = ProcessLifecycleSupplier.INSTANCE;
        int minApi = Build.VERSION.SDK_INT;

        this.supplier = supplier;

        lifecycleOwnerProvider = provider;

        this.lifecycleOwner = Preconditions2.lazy(new LifecycleOwnerProvider(this));

        lifecycleObserver = new ApplicationLifecycleHelper$lifecycleObserver$1(this);

        registered = new AtomicBoolean(false);

        ((Clock2) this.supplier.get()).start();
    }

}
