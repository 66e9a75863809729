/*
 * Abstract base for message parsers whose static initializer calls ExtensionRegistry.getInstance
 * once, when the class loads.
 */
package unnamed;

public abstract class BaseMessageParser<MessageType extends ProtoMessage> implements MessageParser<MessageType> {
    static {
        ExtensionRegistry.getInstance();
    }
}
