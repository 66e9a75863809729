package unnamed;

/** What ActionEnableMessage and its builder both answer. */
public interface ActionEnableMessageOrBuilder {
}
