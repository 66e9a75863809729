package unnamed;

/**
 * Declares no members of its own and serves only as a separate subtype of Disposer.
 */
public interface MessageOrBuilderExtra extends Disposer {
}
