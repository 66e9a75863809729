package unnamed;

/** Base of the service messages. */
public abstract class ServiceBase {
}
