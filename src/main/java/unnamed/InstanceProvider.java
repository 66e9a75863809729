/*
 * Returns the AppContext reference given at construction on every get call.
 */
package unnamed;

public final class InstanceProvider<T> implements Provider2 {
    public final AppContext instance;

    @Override
    public final Object get() {
        return this.instance;
    }

    public InstanceProvider(AppContext instance) {
        this.instance = instance;
    }
}
