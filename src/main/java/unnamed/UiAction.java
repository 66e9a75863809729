package unnamed;

/** An action that a user interface event maps to. */
public abstract class UiAction {
}
