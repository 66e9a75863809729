/*
 * Checked exception with three constructors: message only, message with cause, and cause only.
 * Callers must catch it or declare it.
 */
package unnamed;

public class WrappedException2 extends Exception {
    public WrappedException2(String str) {
        super(str);
    }

    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }

    public WrappedException2(Exception exc) {
        super(exc);
    }
}
