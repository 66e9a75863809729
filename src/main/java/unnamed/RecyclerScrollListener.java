/*
 * Scroll listener that sends each scroll, with its view and its x and y deltas, to the emitter as
 * a ScrollEvent while the owning observable is not disposed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Observer3 emitter;
    public final RecyclerViewScrollObservable owner;

    public RecyclerScrollListener(RecyclerViewScrollObservable owner, Observer3 emitter) {
        super();
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Once the owner is disposed, later scroll callbacks are dropped instead of emitted.
        if (!this.owner.disposed.get()) {
            this.emitter.onNext(new ScrollEvent(recyclerView, i, i2));
        }
    }
}
