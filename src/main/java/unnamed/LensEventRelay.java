/*
 * Holds a serialized publish subject for core events, registers an AnalyticsListenerSetter with
 * the given component at construction and adds that registration to the component's disposables,
 * and keeps a lazy holder built around an AnimatorSupplier.
 */
package unnamed;

public final class LensEventRelay {


   public final SerializableSubject<CoreEvent> subject;
   public final LazyHolder lazyRelay;


   public LensEventRelay(ComponentGraph component) {
      this.subject = (new PublishSubject3()).toSerialized();
      Disposable disposable = component.a(new AnalyticsListenerSetter(this));
      component.disposables.c(disposable);
      this.lazyRelay = PreconditionShortcuts.b(new AnimatorSupplier(this));
   }

   public static final SerializableSubject getSubject(LensEventRelay relay) {
      return relay.subject;
   }
}
