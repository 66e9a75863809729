/*
 * Checks whether the calling thread's Looper is the main Looper. assertMainThread and
 * assertNotMainThread throw IllegalStateException with a message from the matching ResultSupplier.
 * checkMainThread reports the failure to an observer instead of throwing and returns whether the
 * caller may go on.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
    public static final ResultSupplier<String> mainThreadRequiredMessage;
    public static final ResultSupplier<String> mustNotBeMainThreadMessage = MainThreadNotAllowedMessage.INSTANCE;

    public static void assertMainThread() {
        ResultSupplier<String> message = mainThreadRequiredMessage;
        if(!Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Object text = message.invoke();
            throw new IllegalStateException(text.toString());
        }
    }

    public static final void assertNotMainThread() {
        ResultSupplier<String> message = mustNotBeMainThreadMessage;
        Looper looper = Looper.myLooper();
        // The explicit null check means a thread with no Looper passes this assertion.
        if(looper != null && Preconditions.areEqual(looper, Looper.getMainLooper())) {
            Object text = message.invoke();
            throw new IllegalStateException(text.toString());
        }
    }

    public static final <T> boolean checkMainThread(Observer3<T> observer) {
        if(!Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The observer gets onSubscribe with an empty disposable before onError, so it has
            // been subscribed when the error arrives.
            observer.onSubscribe(Preconditions2.fromRunnable(Functions.emptyRunnable));
            observer.onError(new IllegalStateException(mainThreadRequiredMessage.invoke()));
            // false tells the caller to stop, because the observer has already been failed.
            return false;
        } else {
            return true;
        }
    }

    static {
        // Assigned in the static initializer, so it is set before any of the checks can run.
        mainThreadRequiredMessage = MainThreadAssertionMessage.INSTANCE;
    }
}
