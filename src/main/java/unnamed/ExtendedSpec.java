package unnamed;

/**
 * Marker interface extending Disposer that declares no further members.
 */
public interface ExtendedSpec extends Disposer {
}
