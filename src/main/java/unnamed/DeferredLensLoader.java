/*
 * Task that releases its owner machine and then queues a DisposeTask on the owner's graph.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DeferredLensLoader implements Task {
   public final DagMachine owner;
   public final CompositeDisposable2 subscriptions;

   @Override
   public final void run() {
      this.owner.release();
      // The dispose step is queued only after release, and it receives this loader, which carries
      // the subscriptions.
      Preconditions2.execute(this.owner.graph, new DisposeTask(this));
   }

   public DeferredLensLoader(DagMachine owner, CompositeDisposable2 subscriptions) {
      this.owner = owner;
      this.subscriptions = subscriptions;
   }
}
