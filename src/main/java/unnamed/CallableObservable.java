package unnamed;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends kl6<T> {
    
    /**
     * Contains callable.
     */
    public final Callable<? extends T> callable;


    public CallableObservable(Callable<? extends T> callable) {
        
        this.callable = callable;
    }

    @Override
    public final void b(ml6<? super T> observer) {
        
        am6 empty = ir4.a(qn6.b);
        
        observer.a(empty);
        
        if (empty.g()) {
            return;
        }

        T apply;
        
        try {
            apply = callable.call();

            Object obj = sn6.a(apply, "The callable returned a null value");

            apply = (T) obj;
        } catch (Throwable th) {
            Preconditions2.b(th);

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
