/*
 * Consumer of key and disposable pairs: it adds the disposable to host.disposables, then registers
 * a TrackingDataApplier holding this, the disposable and the key with the host.
 */
package unnamed;

public final class SessionAttachObserver<T> implements ValueConsumer2 {
   public final ComponentGraph host;

   @Override
   public final void accept(Object obj) {
      Pair2 pair = (Pair2) obj;
      String key = (String) pair.first;
      Disposable disposable = (Disposable) pair.second;
      this.host.disposables.add(disposable);
      this.host.acquireManagerAsync(new TrackingDataApplier(this, disposable, key));
   }

   public SessionAttachObserver(ComponentGraph host) {
      this.host = host;
   }
}
