package unnamed;

import com.belrorix.camerakit.internal.*;

public final class c47<T> extends Single<T> {
   public final SingleSource<T> a;
   public final lm6 b;

   public c47(SingleSource<T> source, lm6 action) {
      this.a = source;
      this.b = action;
   }

   @Override
   public final void subscribeActual(SingleObserver<? super T> observer) {
      this.a.subscribe(new b47<>(observer, this.b));
   }
}
