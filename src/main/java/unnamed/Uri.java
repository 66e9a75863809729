package unnamed;

/** A uri of a lens resource, such as a content uri. */
public abstract class Uri extends Uri2 {
}
