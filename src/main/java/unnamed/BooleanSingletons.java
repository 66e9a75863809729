/*
 * Holds two shared Placeholder instances, built from false and true, exposed both as fields and
 * through getters.
 */
package unnamed;

public abstract class BooleanSingletons {
    public static final Placeholder FALSE = new Placeholder(false);
    public static final Placeholder TRUE = new Placeholder(true);

    public static final Placeholder getFALSE() {
        return FALSE;
    }

    public static final Placeholder getTRUE() {
        return TRUE;
    }
}
