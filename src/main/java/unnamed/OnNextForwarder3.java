package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnNextForwarder3 extends FunctionReferenceImpl implements Action {
   @Override
   public final Object invoke(Object o) {
      // A bound reference to Sink.onNext; the argument is cast to SaveBase before it is forwarded.
      SaveBase item = (SaveBase)o;
      ((Sink)this.receiver).onNext(item);
      return UnitValue.INSTANCE;
   }

   public OnNextForwarder3(Sink sink) {
      super(1, sink, Sink.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }
}
