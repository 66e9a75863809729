package unnamed;

/**
 * Looks up a service instance by its class.
 */
public interface ServiceLocator2 {

	<T> T getService(Class<T> service);
}
