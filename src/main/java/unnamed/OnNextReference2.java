/*
 * Bound reference to a SerializableSubject's onNext, usable as a one-argument function.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OnNextReference2 extends FunctionReference implements ResultFunction {
    public OnNextReference2(SerializableSubject subject) {
        super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        ((SerializableSubject) this.receiver).onNext((TextInputAction) obj);
        return UnitValue.INSTANCE;
    }
}
