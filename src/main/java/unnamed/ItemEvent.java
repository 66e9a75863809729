package unnamed;

/** An event of an item source (a selection, a click...). */
public abstract class ItemEvent {
}
