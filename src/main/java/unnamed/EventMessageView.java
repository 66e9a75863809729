/*
 * Declares a message view subtype that adds no members of its own.
 */
package unnamed;

public interface EventMessageView extends MessageView {
}
