/*
 * Function reference that passes each TrackingEvent to the receiver subject's onNext and returns
 * Unit. The superclass records the receiver, arity 1, and the method name and signature.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ForwardingOnNext
  extends FunctionReferenceImpl
  implements Action
{
  public ForwardingOnNext(SerializableSubject paramSerializableSubject)
  {
    super(1, paramSerializableSubject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    paramObject = (TrackingEvent)paramObject;
    ((SerializableSubject)receiver).onNext(paramObject);
    return Unit2.INSTANCE;
  }
}
