/*
 * Value object naming a lens button action by its tag; equals, hashCode and toString all use only
 * the tag, which must be non-null for equals and hashCode to work.
 */
package unnamed;

/** An action of a lens button, named by its tag. */
public final class LensButtonAction {
    public final String tag;

    public LensButtonAction(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof LensButtonAction && this.tag.equals(((LensButtonAction) o).tag));
    }

    @Override
    public int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public String toString() {
        return "LensButtonAction(tag=" + this.tag + ')';
    }
}
