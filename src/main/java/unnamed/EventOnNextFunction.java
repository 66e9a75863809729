package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Bound reference to the subject's onNext. Input must be a SessionEvent or the cast throws.
 */
public final class EventOnNextFunction extends FunctionReference implements Action {
    public EventOnNextFunction(SerializableSubject subject) {
        super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        SessionEvent event = (SessionEvent) obj;
        ((SerializableSubject) receiver).onNext(event);
        return Unit2.INSTANCE;
    }
}
