/*
 * Passes an exception and its lens exception info straight to DecoratedException.
 */
package unnamed;

public final class CameraKitException extends DecoratedException {
    public CameraKitException(Exception exception, LensExceptionInfo lensExceptionInfo) {
        super(exception, lensExceptionInfo);
    }
}
