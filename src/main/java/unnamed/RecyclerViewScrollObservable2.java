/*
 * Holds the scroll listener built for a RecyclerView and its observer. Disposal runs on the main
 * thread and removes that listener, which stops scroll events reaching the observer.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollObservable2 extends DisposableTask
{
  public final RecyclerView.OnScrollListener listener;
  public final RecyclerView recyclerView;

  public RecyclerViewScrollObservable2(
          final RecyclerView recyclerView,
          final SingleObserver<? super Integer> boolObserver)
  {
    this.recyclerView = recyclerView;
    this.listener = new RecyclerScrollListener(this, boolObserver);
  }

  @Override
  public final void runOnMain()
  {
    // The same listener instance must be removed, which is why it is kept in a final field.
    recyclerView.removeOnScrollListener(listener);
  }
}
