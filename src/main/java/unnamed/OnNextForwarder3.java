package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnNextForwarder3 extends FunctionReferenceImpl implements Action {
   @Override
   public final Object invoke(Object o) {
      // A bound reference to Observer3.onNext; the argument is cast to SaveBase before it is forwarded.
      SaveBase item = (SaveBase)o;
      ((Observer3)this.receiver).onNext(item);
      return UnitValue.INSTANCE;
   }

   public OnNextForwarder3(Observer3 sink) {
      super(1, sink, Observer3.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
   }
}
