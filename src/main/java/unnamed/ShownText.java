/*
 * Text value whose equality and hash code depend only on the text, so equal texts give equal
 * hashes. toString renders it as Shown(text=...).
 */
package unnamed;

public final class ShownText extends TextBase {
    public final String text;

    public ShownText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal; otherwise the other object must be a ShownText whose
        // text Preconditions.areEqual accepts.
        if (this != other) {
            if (other instanceof ShownText) {
                ShownText that = (ShownText)other;
                if (Preconditions.areEqual(this.text, that.text)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // A null text hashes to 0.
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("Shown(text="), text, ")");
    }
}
