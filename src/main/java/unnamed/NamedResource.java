/*
 * Entry base carrying a name that also serves as its string form; describeContents returns 0
 * unless a subclass overrides it.
 */
package unnamed;

public abstract class NamedResource implements Entry {
    public final String name;

    @Override
    public int describeContents() {
        return 0;
    }

    public NamedResource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
