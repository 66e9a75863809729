package unnamed;

/** A service object handed out by a lazy source (see ProviderFunction5). */
public interface ServiceInstance {
}
