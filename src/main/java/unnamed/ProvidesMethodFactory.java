/*
 * Supplies one of two dependencies from an AppComponent2, chosen by id: 0 builds a new CacheStore
 * from the component's clock and core module on each call, and 1 asks the component for its
 * network client. Any other id throws AssertionError.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProvidesMethodFactory<T> implements LazySource<T> {
    public final AppComponent2 component;
    public final int id;

    @Override
    public final T get() {
        int i = this.id;
        if (i == 0) {
            AppComponent2 component = this.component;
            ClockSource clock = component.clock;
            MediaComponent coreModule = component.getCoreModule();
            T t = (T) new CacheStore(clock, coreModule);
            return (T) Preconditions2.checkNotNull(t, "Cannot return null from a non-@Nullable @Provides method");
        }
        if (i == 1) {
            return (T) AppComponent2.provideNetworkClient(this.component);
        }
        throw new AssertionError(i);
    }

    public ProvidesMethodFactory(AppComponent2 component, int id) {
        this.component = component;
        this.id = id;
    }
}
