package unnamed;

/** The kind of an action. */
public interface ActionType {
}
