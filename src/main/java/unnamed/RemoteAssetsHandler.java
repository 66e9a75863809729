package unnamed;

/** Listens to the lens core's requests for remote assets. */
public interface RemoteAssetsHandler {
}
