/*
 * Throwable that skips stack capture by returning itself from fillInStackTrace, so creating one
 * costs little beyond storing the message.
 */
package unnamed;

public final class LightweightException extends Throwable {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String msg) {
        super(msg);
    }
}
