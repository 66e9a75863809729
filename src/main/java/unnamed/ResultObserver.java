/*
 * Function reference that forwards each value to a SerializableSubject's onNext.
 */
package unnamed;

public final class ResultObserver extends CompiledFunctionReference implements OneArgFunction {
    public ResultObserver(SerializableSubject subject) {
        super(1, subject, SerializableSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    /**
     * Arguments that are not SessionPredicate fail the cast; otherwise the call returns
     * KotlinUnit.a.
     */
    @Override
    public final Object a(Object obj) {
        ((SerializableSubject) this.f).onNext((SessionPredicate) obj);
        return KotlinUnit.a;
    }
}
