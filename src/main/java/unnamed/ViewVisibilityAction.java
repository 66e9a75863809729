/*
 * Callback run with an inflated view: it ends the async trace, makes the view visible when
 * configured, attaches a disposable built from a ViewHider for the view to the emitter when
 * animation is on, and passes the view, cast to the configured class, to the emitter unless it is
 * disposed.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public final class ViewVisibilityAction extends AbstractLambda implements ResultFunction {
   public final ViewStubLayoutObserver parent;
   public final String name;
   public final int traceCookie;
   public final TypedObserver emitter;

   public ViewVisibilityAction(ViewStubLayoutObserver parent, String name, TypedObserver emitter) {
      super(1);
      this.parent = parent;
      this.name = name;
      this.traceCookie = -1;
      this.emitter = emitter;
   }

   public final void invoke(View view) {
      TraceCompat2.endAsyncTrace(this.traceCookie);
      if (this.parent.options.config.visible) {
         // 0 is View.VISIBLE.
         view.setVisibility(0);
      }

      if (this.parent.options.config.animate && !((ObservableEmitterImpl) this.emitter).isDisposed()) {
         TypedObserver emitter = this.emitter;
         Disposable2 disposable = Preconditions2.fromAction(new ViewHider(view));
         CalculatedLayoutOptions.set((AtomicReference) (ObservableEmitterImpl) emitter, disposable);
      }

      if (!((ObservableEmitterImpl) this.emitter).isDisposed()) {
         // The cast uses the configured view class, so a view of another class throws
         // ClassCastException here.
         this.emitter.onNext(this.parent.options.config.viewClass.cast(view));
      }
   }

   @Override
   public final Object invoke(Object o) {
      // Bridges the generic function interface to the typed method and returns the unit value.
      invoke((View) o);
      return UnitValue.INSTANCE;
   }
}
