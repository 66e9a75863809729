/*
 * Receives a CloseableSource when a load finishes. It registers a disposable for that source with
 * the request's events, clears the request's pending load, then checks readiness and the finished
 * flag.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

public final class LoadCompletionConsumer<T>
  implements Consumer2
{
  public DataFetcher.DataCallback callback;
  public LoadRequest in;
  
  @Override
  public final void accept(Object paramObject)
  {
    CloseableSource localCloseableSource = (CloseableSource)paramObject;
    LoadRequest localLoadRequest = in;
    // The disposable is registered before any other check, so the source is tracked even if a
    // later step throws.
    localLoadRequest.events.accept(new CloseableDisposable(localCloseableSource));
    localLoadRequest.pendingLoad = null;
    if (!localCloseableSource.isReady())
    {
      localCloseableSource.prepare();
      throw null;
    }
    new StringBuilder("[").append(Thread.currentThread().getName()).append("] Load completed for ").append(in.key);
    LoadRequest localLoadRequest1 = in;
    DataFetcher.DataCallback localDataCallback = callback;
    // compareAndSet lets only the first caller move finished from false to true.
    if (localLoadRequest1.finished.compareAndSet(false, true)) {
      throw null;
    }
  }
}
