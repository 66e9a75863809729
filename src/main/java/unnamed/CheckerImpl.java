/*
 * Checker implementation with no state, shared through one INSTANCE.
 */
package unnamed;

public final class CheckerImpl implements Checker {
    public static final CheckerImpl INSTANCE = new CheckerImpl();
}
