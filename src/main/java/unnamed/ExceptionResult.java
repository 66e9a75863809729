/*
 * Exception type that passes a cause and its lens exception info straight to DecoratedException.
 */
package unnamed;

public final class ExceptionResult extends DecoratedException {

    public ExceptionResult(Exception e, LensExceptionInfo lensExceptionInfo) {
        super(e, lensExceptionInfo);
    }
}
