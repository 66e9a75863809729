/*
 * Wraps one PresenterSource in a value type whose equals, hashCode and toString all derive from
 * that source.
 */
package unnamed;

/** A carousel presenter given by where it comes from. */
public final class SourcedPresenter {
    public final PresenterSource source;

    public SourcedPresenter(PresenterSource source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        // Sources are compared by reference, not by equals, so two presenters match only when they
        // hold the same source object.
        return this == o || (o instanceof SourcedPresenter && source == ((SourcedPresenter) o).source);
    }

    @Override
    public int hashCode() {
        return source == null ? 0 : source.hashCode();
    }

    @Override
    public String toString() {
        return "SourcedPresenter(source=" + source + ')';
    }
}
