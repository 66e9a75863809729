/*
 * Value object over a single int, background, from which equality, hashing and the text form are
 * all derived.
 */
package unnamed;

public final class Configuration2 {
    public final int background;

    public Configuration2(int background) {
        this.background = background;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Configuration2) {
                Configuration2 configuration = (Configuration2) object;
                if (background != configuration.background) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return background;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendIntThenString(TextUtils2.newBuilder("Configuration(background="), background, ")");
    }
}
