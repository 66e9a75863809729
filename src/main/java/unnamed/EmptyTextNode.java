/*
 * NamedItem singleton built with an empty name and shared through INSTANCE.
 */
package unnamed;

public final class EmptyTextNode extends NamedItem {

    public EmptyTextNode() {
        super("");
    }

    public static final EmptyTextNode INSTANCE = new EmptyTextNode();
}
