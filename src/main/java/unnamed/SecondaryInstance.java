package unnamed;

/**
 * The token of the secondary shared instance.
 */
public final class SecondaryInstance {
}
