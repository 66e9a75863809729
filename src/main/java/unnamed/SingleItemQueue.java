/*
 * Delivers at most one value or one error to a downstream observer, either passing the value
 * directly or, after a(mode) switches to fused mode, storing it for poll(). The inherited int is
 * the state: 8 fused and waiting, 16 value stored, 32 consumed or cleared, 2 after an emission or
 * error, 4 disposed.
 */
package unnamed;

public class SingleItemQueue<T> extends UnofferableQueue<T> implements DisposableResource {

   public T item;

   public final SourceObserver<? super T> downstream;


   public SingleItemQueue(SourceObserver<? super T> downstream) {
      this.downstream = downstream;
   }

   public final boolean isEmpty() {
      boolean empty;
      // Only state 16 holds a value, so every other state reads as empty.
      if(this.get() != 16) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   public final T poll() {
      T value;
      if(this.get() == 16) {
         value = this.item;
         this.item = null;
         // After one poll the state leaves 16, so a second poll returns null.
         this.lazySet(32);
      } else {
         value = null;
      }

      return value;
   }

   public final void clear() {
      this.lazySet(32);
      this.item = null;
   }

   public final int a(int mode) {
      int result;
      // Only a request that includes bit 2 enters fused mode and gets 2 back; otherwise the reply
      // is 0 and delivery stays direct.
      if((mode & 2) != 0) {
         this.lazySet(8);
         result = 2;
      } else {
         result = 0;
      }

      return result;
   }

   public final void emitValue(T value) {
      int state = this.get();
      // Mask 54 covers states 2, 4, 16 and 32, so only a fresh queue (0) or one in fused mode (8)
      // emits; a second value, or any value after dispose, is dropped.
      if((state & 54) == 0) {
         SourceObserver<? super T> observer = this.downstream;
         T emitted;

         // in fused mode the value is stored for poll() and a null signal is sent
         if(state == 8) {
            this.item = value;
            this.lazySet(16);
            emitted = null;
         } else {
            this.lazySet(2);
            emitted = value;
         }

         observer.b(emitted);
         // The no-argument b() is called unless the observer disposed the queue during the value
         // call.
         if(this.get() != 4) {
            observer.b();
         }
      }

   }

   public final void emitError(Throwable error) {
      // Once a signal has gone out or the queue is disposed, the error goes to
      // PreconditionShortcuts.c instead of the downstream.
      if((this.get() & 54) != 0) {
         PreconditionShortcuts.c(error);
      } else {
         this.lazySet(2);
         this.downstream.a(error);
      }

   }

   @Override
   public void f() {
      this.set(4);
      this.item = null;
   }

   @Override
   public final boolean g() {
      boolean disposed;
      if(this.get() == 4) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }
}
