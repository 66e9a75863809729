/*
 * Shared NamedItem instance built with an empty string as its name.
 */
package unnamed;

public final class EmptyTag extends NamedItem {
    public static final EmptyTag INSTANCE = new EmptyTag();

    public EmptyTag() {
        super("");
    }
}
