/*
 * Forwards completable signals to an Emitter, passing subscription and completion straight through
 * and filtering errors with the parent's onError predicate.
 */
package unnamed;

import com.belrorix.camerakit.internal.Emitter;

public final class ErrorPredicateCompletable implements CompletableObserver {
    public final ResumeOnErrorObservable parent;
    public final Emitter value;

    public ErrorPredicateCompletable(ResumeOnErrorObservable resumeOnErrorObservable, Emitter observer) {
        this.parent = resumeOnErrorObservable;
        this.value = observer;
    }

    @Override
    public final void onError(Throwable error) {
        // Errors accepted by the predicate complete the downstream instead.
        boolean complete;
        try {
            // If the predicate itself throws, the downstream gets a CompositeException of the
            // original error and the predicate's failure, and neither completes nor sees the bare
            // error.
            complete = this.parent.onError.test(error);
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            this.value.onError(new CompositeException(error, e));
            return;
        }
        if (complete) {
            this.value.onComplete();
            return;
        }
        this.value.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.value.onSubscribe(d);
    }

    @Override
    public final void onComplete() {
        this.value.onComplete();
    }
}
