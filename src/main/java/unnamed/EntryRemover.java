/*
 * Cancels one scheduled entry of a trampoline worker. run flags the entry as disposed and then
 * drops it from the worker's queue, and the flag stays set even if the entry was already removed.
 */
package unnamed;

public final class EntryRemover implements Runnable {
    public final ScheduledEntry entry;
    public final TrampolineScheduler.TrampolineWorker owner;

    public EntryRemover(TrampolineScheduler.TrampolineWorker owner, ScheduledEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        this.entry.disposed = true;
        this.owner.queue.remove(this.entry);
    }
}
