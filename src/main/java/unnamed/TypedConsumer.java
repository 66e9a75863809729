/*
 * Value consumer interface with its input fixed to ViewEvent and no members of its own.
 */
package unnamed;

public interface TypedConsumer extends ValueConsumer2<ViewEvent> {
}
