/*
 * Function reference to SerializableSubject.onNext. apply casts its argument to StreamItem, which
 * throws ClassCastException for other types, forwards it to the receiver and returns Unit.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NextObserver extends FunctionRef implements Action {
    public NextObserver(SerializableSubject serializableSubject) {
        super(1, serializableSubject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        StreamItem item = (StreamItem) obj;
        ((SerializableSubject) this.receiver).onNext(item);
        return Unit2.INSTANCE;
    }
}
