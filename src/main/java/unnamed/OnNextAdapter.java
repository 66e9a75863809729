/*
 * Function reference that casts its argument to ItemEvent, forwards it to the bound
 * SerializableSubject's onNext, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class OnNextAdapter extends FunctionReference implements ResultFunction {
  public Object apply(Object obj) {
    ItemEvent item = (ItemEvent) obj;
    ((SerializableSubject) this.receiver).onNext(item);

    return UnitValue.INSTANCE;
  }

  public OnNextAdapter(SerializableSubject subject) {
    super(1, subject, SerializableSubject.class, "onNext",
        "onNext(Ljava/lang/Object;)V", 0);
  }
}
