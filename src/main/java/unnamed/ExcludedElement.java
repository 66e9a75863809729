package unnamed;

/** An element that is left out. */
public interface ExcludedElement {
}
