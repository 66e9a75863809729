/*
 * Function-reference adapter that pushes each Notification into the wrapped SerializableSubject
 * through onNext and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class SubjectOnNextAdapter extends FunctionReference implements ResultFunction {
  public final Object apply(Object o) {
    Notification notification = (Notification) o;
    ((SerializableSubject) receiver).onNext(notification);
    return UnitValue.INSTANCE;
  }

  public SubjectOnNextAdapter(SerializableSubject subject) {
    // Arity 1, with the subject as the bound receiver.
    super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
  }
}
