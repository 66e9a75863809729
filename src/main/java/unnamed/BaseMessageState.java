/*
 * An abstract MessageState subtype that adds no members of its own.
 */
package unnamed;

public abstract class BaseMessageState extends MessageState {
}
