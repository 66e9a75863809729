/*
 * Disposable holding a RecyclerView and a scroll listener that forwards to the given observer;
 * runOnMain detaches that listener from the view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollObservable extends DisposableTask {

  public final RecyclerView recyclerView;
  public final RecyclerView.OnScrollListener scrollListener;

  public RecyclerViewScrollObservable(RecyclerView recyclerView, Observer3<? super ScrollEvent> observer) {
    this.recyclerView = recyclerView;
    this.scrollListener = new RecyclerScrollListener(this, observer);
  }

  @Override
  public final void runOnMain() {
    recyclerView.removeOnScrollListener(scrollListener);
  }

}
