/*
 * Builds, on each call, the text for a call made on the main thread when it was expected off it.
 */
package unnamed;

/** The message of {@link MainThread#assertNotMainThread}, beside {@link MainThreadAssertionMessage}. */
public final class MainThreadNotAllowedMessage extends CompiledLambda implements ZeroArgFunction {
    public static final MainThreadNotAllowedMessage INSTANCE = new MainThreadNotAllowedMessage();

    public MainThreadNotAllowedMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The thread name is read when the message is built, so it names the thread that made the
        // call.
        return TextUtils2.newBuilder("Expected to be called off the main thread but was ").append(Thread.currentThread().getName()).toString();
    }
}
