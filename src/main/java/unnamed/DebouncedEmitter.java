/*
 * Watches the trigger for one debounced value. On the trigger's first item or on its completion,
 * it forwards that value to the parent's downstream, but only if no newer value has been scheduled
 * since. The done flag ignores any signal after the first, and the emitted flag limits forwarding
 * to at most one time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebouncedEmitter<T, U> extends RxDisposableObserver<U> {
   public boolean done;
   public final long index;
   public final T value;

   public DebouncedEmitter(DebounceSelectorObserver<T, U> parent, long index, T value) {
      this.parent = parent;
      this.index = index;
      this.value = value;
   }

   public final DebounceSelectorObserver<T, U> parent;
   public final AtomicBoolean emitted = new AtomicBoolean();

   @Override
   public final void b(U item) {
      if (this.done) {
         return;
      }
      this.done = true;
      // Only one signal is needed, so the trigger's own disposable is disposed on its first item.
      DisposableFieldHelper.a(this.f);
      this.emit();
   }

   @Override
   public final void a(Throwable e) {
      if (this.done) {
         // A late error arriving after done goes to Preconditions2.c instead of downstream.
         Preconditions2.c(e);
         return;
      }
      this.done = true;
      DebounceSelectorObserver<T, U> parent = this.parent;
      // A trigger error disposes parent.d and fails the parent's downstream directly; the value is
      // not emitted.
      DisposableFieldHelper.a(parent.d);
      parent.a.a(e);
   }

   @Override
   public final void b() {
      if (this.done) {
         return;
      }
      this.done = true;
      this.emit();
   }

   public final void emit() {
      // compareAndSet lets only one of the item and completion paths forward the value, even if
      // both run concurrently.
      if (this.emitted.compareAndSet(false, true)) {
         DebounceSelectorObserver<T, U> parent = this.parent;
         long index = this.index;
         T value = this.value;
         // Only the latest scheduled value is forwarded.
         if (index == parent.e) {
            // For example, with values scheduled at index 3 and then 4, parent.e is 4, so the
            // emitter for index 3 forwards nothing.
            parent.a.b(value);
         }
      }
   }
}
