/*
 * Builds the main-thread assertion text on each invoke, appending the name of whichever thread is
 * running invoke at that moment.
 */
package unnamed;

public final class MainThreadAssertionMessage extends CompiledLambda implements ZeroArgFunction {
    public static final MainThreadAssertionMessage INSTANCE = new MainThreadAssertionMessage();

    public MainThreadAssertionMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return TextUtils2.newBuilder("Expected to be called on the main thread but was ").append(Thread.currentThread().getName()).toString();
    }
}
