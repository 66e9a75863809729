/*
 * ErrorResult subtype that passes its Throwable and string unchanged to the superclass
 * constructor.
 */
package unnamed;

public final class ExceptionWrapper extends ErrorResult {
    public ExceptionWrapper(Throwable th, String str) {
        super(th, str);
    }
}
