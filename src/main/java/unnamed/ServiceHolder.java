/*
 * One NetworkStatusProvider is created at class initialization and returned to every getService
 * caller.
 */
package unnamed;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public static final NetworkStatusProvider service = new NetworkStatusProvider();

    public static NetworkStatusProvider getService() {
        return service;
    }
}
