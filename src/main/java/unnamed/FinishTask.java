/*
 * Signals completion by emitting the unit value on the subject and then disposes the resource, so
 * subscribers get the signal before disposal.
 */
package unnamed;

public final class FinishTask implements Task {
   public final PublishSubject3 subject;
   public final Disposable resource;

   public FinishTask(PublishSubject3 subject, Disposable resource) {
      this.subject = subject;
      this.resource = resource;
   }

   @Override
   public final void run() {
      this.subject.onNext(UnitValue.INSTANCE);
      this.resource.dispose();
   }
}
