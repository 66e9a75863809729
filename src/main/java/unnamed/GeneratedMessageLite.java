package unnamed;

public abstract class GeneratedMessageLite<MessageType, BuilderType> {
}
