package unnamed;

/** An element of a payload list; an {@link ExcludedElement} is one that is left out. */
public interface Element {
}
