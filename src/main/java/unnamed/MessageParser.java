/*
 * Empty interface parameterized by a MessageType, declaring no members.
 */
package unnamed;

public interface MessageParser<MessageType> {
}
