/*
 * Function reference that passes each SubjectEvent to the bound PublishSubject3's onNext and
 * returns Unit2; other input types fail the cast.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OnNextFunction3 extends FunctionReferenceImpl implements Action {
    public OnNextFunction3(PublishSubject3 subject) {
        super(1, subject, PublishSubject3.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public final Object apply(Object obj) {
        SubjectEvent event = (SubjectEvent) obj;
        ((PublishSubject3) receiver).onNext(event);
        return Unit2.INSTANCE;
    }
}
