/*
 * Runs a Callable once for each subscriber and delivers either its result or its failure to a
 * RxSingleObserver. It checks the disposable given to the observer before and after the call, so a
 * subscriber that has disposed gets nothing.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends RxSingle<T> {
    
    /**
     * Contains callable.
     */
    public final Callable<? extends T> callable;


    public CallableObservable(Callable<? extends T> callable) {
        
        this.callable = callable;
    }

    @Override
    public final void b(RxSingleObserver<? super T> observer) {
        
        DisposableResource empty = PreconditionShortcuts.a(SharedFunctions.b);
        
        // The observer gets the disposable before the callable runs, so if it disposes at once the
        // check below skips the call.
        observer.a(empty);
        
        if (empty.g()) {
            return;
        }

        T apply;
        
        try {
            apply = callable.call();

            // Any throwable from the callable or from this null check is handled by the catch
            // below.
            Object obj = NullSafeObjects.a(apply, "The callable returned a null value");

            apply = (T) obj;
        } catch (Throwable th) {
            Preconditions2.b(th);

            // Once the subscriber has disposed, the error goes to Preconditions2.c instead of to
            // the observer.
            if (empty.g()) {
                Preconditions2.c(th);
            } else {
                observer.a(th);
            }
            return;
        }
        
        if (!empty.g()) {
            observer.a(apply);
        }
    }
}
