package unnamed;

/**
 * A lens request.
 */
public interface Request4 {
}
