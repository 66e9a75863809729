package unnamed;

/**
 * The token of the primary shared instance.
 */
public final class PrimaryInstance {
}
