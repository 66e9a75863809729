package unnamed;

/** Marks a holder that can be bound to a value. */
public interface Bindable {
}
