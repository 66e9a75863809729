package unnamed;

/** An event of the user interface: a click, a value, a signal, or one to ignore. */
public abstract class UiEvent {
}
