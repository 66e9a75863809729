/*
 * Unchecked exception whose only content is the message passed to RuntimeException.
 */
package unnamed;

public final class FailureException2 extends RuntimeException {
    public FailureException2(String exception) {
        super(exception);
    }
}
