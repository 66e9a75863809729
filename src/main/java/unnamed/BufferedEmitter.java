/*
 * Delivers notifications to one downstream observer that is registered with a Subject. The first
 * delivery goes through a locked step that can drop a stale value, or queue it while queueing is
 * set. Once a value passes that step, fastPathActive sends later calls straight to test. Disposing
 * marks the emitter cancelled and removes it from the parent.
 */
package unnamed;

public final class BufferedEmitter<T> implements Disposable, BlockPredicate<Object>
{

    public boolean fastPathActive;

    public volatile boolean cancelled;

    public final SingleObserver<? super T> downstream;

    public final Subject<T> parent;

    public long index;

    public boolean emitting;

    public boolean queueing;

    public BlockLinkedArrayList<Object> queue;

    public BufferedEmitter(SingleObserver<? super T> downstream, Subject<T> parent)
    {
        this.downstream = downstream;
        this.parent = parent;
    }

    public final void emitAtIndex(Object value, long lastKnownIndex)
    {
        if (cancelled)
        {
            return;
        }
        if (!fastPathActive)
        {
            synchronized (this)
            {
                if (cancelled)
                {
                    return;
                }
                // A value whose tag equals the stored index is dropped; for example, with index 3
                // and lastKnownIndex 3 the call returns without delivering anything.
                if (index == lastKnownIndex)
                {
                    return;
                }
                // While queueing is set, values are appended to a list that is created on first
                // use, and they are not delivered here.
                if (queueing)
                {
                    BlockLinkedArrayList<Object> list = queue;
                    if (list == null) {
                        list = new BlockLinkedArrayList<>();
                        queue = list;
                    }
                    list.add(value);
                    return;
                }
                emitting = true;
            }
            // This flag is set outside the lock, and from then on later calls skip the
            // synchronized block entirely.
            fastPathActive = true;
        }
        test(value);
    }

    @Override
    public final boolean test(Object value)
    {
        // Returns true when cancelled without touching downstream; otherwise the result comes from
        // Notifications2.acceptObserver.
        return cancelled || Notifications2.acceptObserver(value, downstream);
    }

    @Override
    public final void dispose()
    {
        if (!cancelled)
        {
            // After the first dispose sets cancelled, later dispose calls skip the removal from
            // the parent.
            cancelled = true;
            parent.remove(this);
        }
    }

    @Override
    public final boolean isDisposed()
    {
        return cancelled;
    }
}
