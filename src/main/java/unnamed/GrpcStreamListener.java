package unnamed;

/**
 * Hears the responses of lens requests.
 */
public interface GrpcStreamListener {
}
