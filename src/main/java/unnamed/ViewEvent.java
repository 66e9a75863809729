package unnamed;

/** An event of a view. */
public abstract class ViewEvent {
}
