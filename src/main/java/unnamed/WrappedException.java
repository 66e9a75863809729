/*
 * ErrorResult subtype that passes its throwable and message string straight to the parent
 * constructor.
 */
package unnamed;

public final class WrappedException extends ErrorResult {

    public WrappedException(Throwable throwable, String str) {
        super(throwable, str);
    }
}
