/*
 * Function reference that forwards each URI request to the subject's onNext and returns the unit
 * value.
 */
package unnamed;

public final class OnNextAdapter4 extends FunctionReference implements ResultFunction {
    @Override
    public final Object apply(Object obj) {
        UriRequest2 request = (UriRequest2) obj;
        ((SerializableSubject) this.receiver).onNext(request);
        return UnitValue.INSTANCE;
    }

    public OnNextAdapter4(SerializableSubject serializableSubject) {
        // The arguments describe the referenced method: one parameter, the receiver with its
        // class, and the method's name and signature.
        super(1, serializableSubject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }
}
