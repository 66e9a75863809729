/*
 * Holds a fixed string, which toString returns unchanged.
 */
package unnamed;

public final class Label<T> {
    public final String text;

    @Override
    public final String toString() {
        return this.text;
    }

    public Label(String text) {
        this.text = text;
    }
}
