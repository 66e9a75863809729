/*
 * Runs side-effect callbacks for each item, error and completion before passing the signal
 * downstream, then runs an after-terminate callback. It supports queue fusion: in fused mode the
 * callbacks run inside poll as items are pulled, not in onNext. A done flag blocks later signals
 * once the stream has terminated.
 */
package unnamed;

public final class DoOnEachSubscriber<T>
    extends BaseFuseableSubscriber<T, T>
{
    public final Consumer2<? super T> onNextAction;

    public final Consumer2<? super Throwable> onErrorAction;

    public final Action2 onCompleteAction;

    public final Action2 onAfterTerminateAction;

    public DoOnEachSubscriber(ConditionalSubscriber2<? super T> downstream, Consumer2<? super T> onNextAction, Consumer2<? super Throwable> onErrorAction, Action2 onCompleteAction, Action2 onAfterTerminateAction)
    {
        super(downstream);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminateAction = onAfterTerminateAction;
    }

    @Override
    public final T poll()
    {
        try
        {
            Object obj;
            try
            {
                // Pulling from the fused queue can fail. The error goes to onErrorAction and is
                // rethrown, combined with the callback's own failure if that also throws.
                obj = queue.poll();
            }
            catch(Throwable throwable)
            {
                Preconditions2.throwIfFatal(throwable);
                try
                {
                    onErrorAction.accept(throwable);
                }
                catch(Throwable throwable1)
                {
                    throw new CompositeException2(throwable, throwable1);
                }
                throw ExceptionUtils.wrapOrThrow(throwable);
            }
            if(obj != null)
            {
                try
                {
                    // In fused mode the per-item callback runs here, because onNext only forwards
                    // null.
                    onNextAction.accept((T)obj);
                }
                catch(Throwable throwable)
                {
                    try
                    {
                        Preconditions2.throwIfFatal(throwable);
                        try
                        {
                            onErrorAction.accept(throwable);
                        }
                        catch(Throwable throwable1)
                        {
                            throw new CompositeException2(throwable, throwable1);
                        }
                        throw ExceptionUtils.wrapOrThrow(throwable);
                    }
                    finally
                    {
                        // The finally block runs the after-terminate action even though the item
                        // callback failed and its error is being rethrown.
                        onAfterTerminateAction.run();
                    }
                }
            }
            else
            {
                // only a synchronously fused source signals completion by an empty poll
                if(sourceMode != 1)
                    return (T)obj;
                // In synchronous mode an empty poll means the source is exhausted, so the
                // completion action runs here, followed by after-terminate below.
                onCompleteAction.run();
            }
            onAfterTerminateAction.run();
            return (T)obj;
        }
        catch(Throwable undeclared)
        {
            // sneakyRethrow lets checked exceptions from the callbacks leave poll without a throws
            // clause.
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public final int requestFusion(int i)
    {
        return transitiveBoundaryFusion(i);
    }

    @Override
    public final void onError(Throwable throwable)
    {
        // An error that arrives after termination goes to Preconditions2.onError rather than
        // downstream.
        if(done)
        {
            Preconditions2.onError(throwable);
            return;
        }
        boolean flag1 = true;
        // done is set before the callback runs, so signals arriving during or after it are
        // ignored.
        done = true;
        try
        {
            onErrorAction.accept(throwable);
        }
        catch(Throwable exception)
        {
            Preconditions2.throwIfFatal(exception);
            // If onErrorAction throws, downstream receives both errors as one CompositeException2.
            // flag1 then stops the plain error from also being sent.
            downstream.onError(new CompositeException2(throwable, exception));
            flag1 = false;
        }
        if(flag1)
            downstream.onError(throwable);
        try
        {
            // Downstream has already terminated, so a failure of the after-terminate action goes
            // to Preconditions2.onError instead.
            onAfterTerminateAction.run();
        }
        catch(Throwable afterTerminateError)
        {
            Preconditions2.throwIfFatal(afterTerminateError);
            Preconditions2.onError(afterTerminateError);
        }
    }

    @Override
    public final void onComplete()
    {
        if(done)
            return;
        try
        {
            // The completion action runs before done is set. If it throws, fail turns the failure
            // into an error path and downstream never gets onComplete.
            onCompleteAction.run();
        }
        catch(Throwable exception)
        {
            fail(exception);
            return;
        }
        done = true;
        downstream.onComplete();
        try
        {
            onAfterTerminateAction.run();
        }
        catch(Throwable afterTerminateError)
        {
            Preconditions2.throwIfFatal(afterTerminateError);
            Preconditions2.onError(afterTerminateError);
        }
    }

    @Override
    public final void onNext(T t)
    {
        if(done)
            return;
        // In fused mode items are delivered through poll, so onNext only signals downstream with
        // null.
        if(sourceMode != 0)
        {
            downstream.onNext(null);
            return;
        }
        try
        {
            onNextAction.accept(t);
        }
        catch(Throwable throwable)
        {
            // A failing item callback ends the stream through fail, and the item is not forwarded.
            fail(throwable);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public final boolean tryOnNext(T t)
    {
        boolean flag = false;
        if(!done)
        {
            try
            {
                onNextAction.accept(t);
            }
            catch(Throwable throwable)
            {
                fail(throwable);
                return false;
            }
            // Returns whether downstream accepted the item. The result is false if the stream is
            // already done or the callback failed.
            flag = downstream.tryOnNext(t);
        }
        return flag;
    }

    // Rethrows a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws E
    {
        throw (E) thrown;
    }
}
