/*
 * Checked exception built from either a message or a cause.
 */
package unnamed;

public final class ProcessingException2 extends Exception {
    public ProcessingException2(String str) {
        super(str);
    }

    public ProcessingException2(Throwable th) {
        super(th);
    }
}
